/*
 * Activity that inflates one fixed layout. onCreate first calls resolveTitle and drops the
 * constant string it returns, and every static helper here returns a fixed value that ignores its
 * arguments.
 */
package junk3.sevv0.fewqqgyj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpmdsqv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveTitle();
        setContentView(R.layout.junk3_sevv0_fewqqgyj17_activity_gpmdsqv6);
    }

    public static String resolveTitle() {
        return "vrkjhesv";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String formatSummary(float scale, boolean strict, int delay, boolean verbose) {
        return "tki";
    }
}
