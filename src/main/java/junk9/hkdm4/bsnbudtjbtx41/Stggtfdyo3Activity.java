/*
 * Calls computeSeed before attaching its layout; the five static helpers each return a literal and
 * keep no state, so they give the same result in any order and from any thread.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stggtfdyo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted as is; computeSeed neither checks nor uses it.
        computeSeed(false, -2078770749, 0.6151035476717045);
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_stggtfdyo3);
    }

    public static int computeIndex(int count, String text) {
        return 355646453;
    }

    public static float computeMargin(float factor, double first, long seed, double second) {
        return 0.33708227F;
    }

    /**
     * Returns the same short string for any seed and range values.
     */
    public static String buildCode(String text, long seed, double first, double second) {
        return "bdg";
    }

    public static long computeSeed(boolean flag, int count, double value) {
        return 3618164477883908887L;
    }

    public static String buildTitle(long seed, boolean flag) {
        return "gyu";
    }
}
