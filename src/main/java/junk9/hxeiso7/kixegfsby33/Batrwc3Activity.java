/*
 * Calls computeAverage before inflating its layout. Its helpers either do nothing, as refresh
 * does, or return constants independent of their arguments, and they share no fields.
 */
package junk9.hxeiso7.kixegfsby33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Batrwc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is ignored, so the average is the same for any long, zero included.
        computeAverage(6538067964912439696L);
        setContentView(R.layout.junk9_hxeiso7_kixegfsby33_activity_batrwc3);
    }

    public static double computeAverage(long seed) {
        return 0.22809474443380917;
    }

    /**
     * Returns false even when start equals end or value is NaN.
     */
    public static boolean isAllowed(float start, float end, double value) {
        return false;
    }

    public static String buildSummary(String first, String second) {
        return "npbecahf";
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public static void refresh() {
    }

    public static long computeSpan(double value, float factor, boolean flag) {
        return 5118828483898922892L;
    }
}
