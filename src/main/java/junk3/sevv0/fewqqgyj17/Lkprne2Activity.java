/*
 * Activity that inflates one fixed layout after calling applyConfig. applyConfig has an empty
 * body, so the call changes no state, and the other static helpers return constants whatever their
 * arguments are.
 */
package junk3.sevv0.fewqqgyj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkprne2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(362959562, "fxeehht");
        setContentView(R.layout.junk3_sevv0_fewqqgyj17_activity_lkprne2);
    }

    public static void applyConfig(int code, String name) {
    }

    public static long computeDuration(boolean verbose, String name, float threshold) {
        return 1969596084544376772L;
    }

    public static void reset() {
    }

    public static boolean isReady(double threshold, float threshold2, int maxRetries) {
        return false;
    }

    /**
     * Returns true for every int, including zero and negative codes.
     */
    public static boolean isValidCode(int code) {
        return true;
    }
}
