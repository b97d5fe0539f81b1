/*
 * Activity that, on creation, runs the base setup, calls readFactor and discards its result, then
 * inflates its layout; each static helper returns a fixed constant and touches no shared state.
 */
package junk1.ep2.oimld53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Booxv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, since Android throws if an activity's onCreate skips the superclass
        // call.
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk1_ep2_oimld53_activity_booxv3);
    }
    public static int readCounter(long seed) {
        return 541792978;
    }
    public static double measureRatio(double items, float cost, int tax, double total) {
        return 0.3514284256358263;
    }
    public static long resolveOffset(String label, boolean discount, double rate) {
        return -1944993162580439577L;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static float readFactor() {
        return 0.7420188f;
    }
}
