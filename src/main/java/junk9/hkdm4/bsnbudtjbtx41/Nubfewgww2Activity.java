/*
 * Inflates its layout, then calls computeCount; both static helpers return constants without
 * reading any input.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nubfewgww2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_nubfewgww2);
        // Runs after the view is set; the count is the same fixed int for any value, factor or
        // flag.
        computeCount(0.7471741858661057, 0.24883729F, false);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int computeCount(double value, float factor, boolean flag) {
        return 1639116456;
    }
}
