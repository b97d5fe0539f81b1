/*
 * Activity that calls configureBanner with literal arguments and then inflates its layout.
 * configureBanner has an empty body, and each query helper returns a fixed result with no shared
 * state between calls.
 */
package junk3.sevv0.fewqqgyj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogkva3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureBanner("wiblxqvpd", 1328100078, 0.8435652392870304, true);
        setContentView(R.layout.junk3_sevv0_fewqqgyj17_activity_ogkva3);
    }

    public static void configureBanner(String key, int count, double threshold, boolean dryRun) {
    }

    public static boolean isAllowed(boolean debug, long delayMs, boolean verbose, String label) {
        return true;
    }

    public static boolean checkQuota(long windowMs, int limit, boolean verbose) {
        return false;
    }

    /**
     * Returns the same literal ratio on every call, since no input or state feeds it.
     */
    public static double measureRatio() {
        return 0.11666881040225552;
    }

    public static boolean isVisible(float scale) {
        return true;
    }
}
