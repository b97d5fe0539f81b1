/*
 * Calls computeYield and then inflates its layout; both static helpers return fixed values and
 * need no setup before use.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amvtehqmm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView without touching views, so its place relative to the layout
        // call has no effect.
        computeYield();
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_amvtehqmm3);
    }

    public static float computeBias() {
        return 0.38235188F;
    }

    public static double computeYield() {
        return 0.6099716609060812;
    }
}
