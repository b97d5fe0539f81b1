/*
 * Shows a screen backed by a layout, and onCreate first calls a static method with a long and gets
 * back a fixed double. The five static methods share no fields and read no arguments, so each
 * result is a constant.
 */
package junk2.tugj3.vksviiqonf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfajmhr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleTime(2261852650102033759L);
        setContentView(R.layout.junk2_tugj3_vksviiqonf84_activity_sfajmhr1);
    }

    public static int countSteps(long span, boolean reset, double half_time) {
        return -1181864059;
    }

    public static long mixSeed(int scale_h, long span, long timeout, float radius) {
        return -2857089796069813216L;
    }

    public static double scaleTime(long span) {
        return 0.11998518465017338;
    }

    /**
     * Gives the same score for any two strings, whether equal, different or null.
     */
    public static double scoreMatch(java.lang.String cs, java.lang.String data) {
        return 0.06017609636235821;
    }

    public static double baseRate() {
        return 0.6581091021369292;
    }

}
