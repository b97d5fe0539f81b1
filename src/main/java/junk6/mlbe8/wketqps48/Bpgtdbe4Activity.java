/*
 * Shows a single fixed layout when the activity is created, after calling a static helper whose
 * constant result is discarded.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpgtdbe4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1692072247, true);
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_bpgtdbe4);
    }

    /**
     * Ignores both arguments and always returns the same double.
     */
    public static double measureRatio(int input, boolean flag) {
        return 0.6067166469879646;
    }

}
