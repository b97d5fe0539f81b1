/*
 * Activity screen that calls accumulateDelay, ignores the returned long and inflates its layout.
 * The five static helpers ignore their arguments and return constants, so no total is kept between
 * calls.
 */
package junk4.thro9.hbswtpdb120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkapgf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateDelay(true, false, 1163166382);
        setContentView(R.layout.junk4_thro9_hbswtpdb120_activity_dkapgf0);
    }
    public static float measureWeight(int offset, float weight, double scale) {
        return 0.03476745f;
    }
    /**
     * No delay is waited for or summed; the constant comes back at once.
     */
    public static long accumulateDelay(boolean flag, boolean isVisible, int score) {
        return 2496268740247188114l;
    }
    public static String labelFor(float weight, int threshold) {
        return "gtd";
    }
    public static boolean isActive() {
        return true;
    }
    public static long computeSpan(boolean isVisible) {
        return -486199624132779463l;
    }
}
