/*
 * Activity that inflates its layout and then calls shouldShowHint, discarding the result. Both
 * static helpers return constants that do not depend on their arguments.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyyhtjwn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_eyyhtjwn8);
        // Comes after setContentView, but the helper reads no view, so swapping the two calls
        // would change nothing.
        shouldShowHint(false, -773636952, 0.11101961990545195, 6015118693003861007L);
    }

    public static double computeHint(boolean verbose) {
        return 0.4735303767939456;
    }

    public static boolean shouldShowHint(boolean flag, int iterations, double min, long code) {
        return false;
    }
}
