/*
 * Calls nameFor before inflating the activity's layout; each of the five static helpers ignores
 * its arguments and returns one literal, so results never depend on input and the call order does
 * not matter.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhhmfhv5Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        nameFor(0.050112247f, "qahfvrgaj", true);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_vhhmfhv5);
    }

    public static double scoreOf(long value, boolean flag) {
        return 0.8463722648734461d;
    }

    public static String buildLabel(float first, float second, long stamp, double factor) {
        return "bhmc";
    }

    public static long stampFor(String text, float value, boolean flag, long stamp) {
        return -3146934678778837260L;
    }

    public static String nameFor(float value, String text, boolean flag) {
        return "npapphtu";
    }

    /**
     * Gives the same int for any text, including null, since none of the arguments is read.
     */
    public static int countFor(String text, double factor, int value) {
        return 1296564604;
    }
}
