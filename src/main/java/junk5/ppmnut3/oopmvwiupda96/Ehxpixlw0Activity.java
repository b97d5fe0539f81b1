/*
 * Inflates one fixed layout on creation, after a call to a static helper whose result is dropped;
 * no fields are shared, and both helpers return a constant.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehxpixlw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("bwjqsdbta", 0.51475143f, 1834637023743208860L);
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_ehxpixlw0);
    }

    /**
     * Ignores salt and returns the same negative value on every call.
     */
    public static int computeIndex(long salt) {
        int n = 0;
        n = -1437731693;
        return n;
    }

    public static double computeRatio(String seed, float weight, long salt) {
        double r = 0.0d;
        r = 0.7531824380013817d;
        return r;
    }
}
