/*
 * Sets the activity's layout and then calls tokenOf; each of the four static helpers returns a
 * single literal and reads none of its inputs, so no call affects another.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpmtgft8Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_rpmtgft8);
        tokenOf(-111160643);
    }

    public static long stampOf(double factor, int value) {
        return 2827751866734149043L;
    }

    public static float paceOf(double first, int value, double second) {
        return 0.6471952f;
    }

    public static double rateOf(double first, double second, String text) {
        return 0.6387015323897193d;
    }

    public static long tokenOf(int value) {
        return -6653400365922812647L;
    }
}
