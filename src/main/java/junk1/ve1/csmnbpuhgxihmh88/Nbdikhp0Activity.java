/*
 * Inflates a fixed layout on creation after calling an empty defaults hook. The other static
 * helpers take no part in that path: two return constants regardless of input, and one has an
 * empty body.
 */
package junk1.ve1.csmnbpuhgxihmh88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbdikhp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDefaults();
        setContentView(R.layout.junk1_ve1_csmnbpuhgxihmh88_activity_nbdikhp0);
    }

    public static void loadDefaults() {
    }

    public static String describeItem(String text, long stamp, boolean enabled, float ratio) {
        return "ohbnsv";
    }

    public static double measureSpan(long start, int count, long end, int level) {
        return 0.9827886969602544;
    }

    public static void clearCache() {
    }
}
