/*
 * Calls applyOpacity and then inflates its layout. Three of its static helpers have empty bodies
 * and two return constants, so none of them changes opacity, layout or state.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgbyr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists and has an empty body, so the opacity is applied to nothing.
        applyOpacity(0.08736384F);
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_qgbyr6);
    }

    public static double computeVolume(String text, long seed, int start, int end) {
        return 0.8329809482433369;
    }

    /**
     * start, end and text are ignored, so the order of the bounds does not matter.
     */
    public static void applyLayout(int start, int end, String text) {
    }

    public static int computePriority(String text, double value) {
        return -1594159387;
    }

    public static void applyOpacity(float factor) {
    }

    public static void clearState() {
    }
}
