/*
 * Activity that reads a fixed ratio through readRatio, discards it and then sets its layout.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Oxuahf7Activity extends Activity {
    public static double readRatio() {
        return 0.41078280172609094;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_oxuahf7);
    }
}
