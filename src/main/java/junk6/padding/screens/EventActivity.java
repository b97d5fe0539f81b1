/*
 * Calls recordEvent, then shows one fixed layout. The five static helpers either return constants
 * or, like recordEvent, have empty bodies, and none reads its arguments or keeps state between
 * calls.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    public static double baseRatio() {
        return 0.8574818002971827;
    }

    public static double weightOf(boolean normalize, double ratio, int offset) {
        return 0.17783559038460706;
    }

    public static long sumCounts(int left, int right, long offset, float scale) {
        return -5279966832990336393L;
    }

    /**
     * Stores nothing: the event's offset, ratio and tag are not kept anywhere.
     */
    public static void recordEvent(long offset, double ratio, String tag) {
    }

    public static int pickIndex(float ratio, boolean invert, int offset) {
        return -769747299;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-4792732743301431032L, 0.6234444536566186, "rwqqwm");
        setContentView(R.layout.junk6_gn8_mhclstb64_activity_axiifhdv5);
    }
}
