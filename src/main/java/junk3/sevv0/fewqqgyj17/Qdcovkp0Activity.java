/*
 * Activity that reads a float from readScale, discards it, and then inflates its layout. Every
 * static helper returns a literal or does nothing, so the order in which they are called has no
 * effect.
 */
package junk3.sevv0.fewqqgyj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdcovkp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk3_sevv0_fewqqgyj17_activity_qdcovkp0);
    }

    /**
     * Empty body, since this class has no cache field for it to clear.
     */
    public static void clearCache() {
    }

    public static float computeWeight(String mode, double seed, float limit, int level) {
        return 0.18875313F;
    }

    public static int computeCode(long count, String label) {
        return 1032105432;
    }

    public static float readScale() {
        return 0.5154603F;
    }

    public static String buildKey() {
        return "oaghjk";
    }
}
