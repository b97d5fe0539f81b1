/*
 * Activity that inflates its layout first and then calls computeDelay, whose fixed long result is
 * discarded, so the call order does not alter the displayed view.
 */
package junk1.ep2.oimld53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptjjv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ep2_oimld53_activity_ptjjv0);
        computeDelay(-683853560, 0.515575474656392);
    }
    public static long computeDelay(int minSize, double multiplier) {
        return -7368014666412479788L;
    }
}
