/*
 * Calls touch before setting the activity's layout; touch and record have empty bodies, and the
 * other three static helpers each return a fixed constant, so no state is shared between calls and
 * their order does not matter.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhtqtngf6Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        touch("wiqmj", 0.9735991f);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_qhtqtngf6);
    }

    public static float toRatio(long value) {
        return 0.23221964f;
    }

    public static void record(String first, String second) {}

    public static double measure(int first, boolean flag, boolean other, int second) {
        return 0.0980755116263825d;
    }

    public static long seedValue() {
        return -4060172394806613652L;
    }

    public static void touch(String text, float value) {}
}
