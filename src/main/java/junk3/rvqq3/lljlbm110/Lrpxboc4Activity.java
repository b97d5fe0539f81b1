/*
 * Activity that calls calcFactor with fixed arguments and then sets its layout. The helpers return
 * constants and resetState has an empty body, so no call changes any state.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Lrpxboc4Activity extends Activity {
    public static float calcFactor(int seed, float ratio, double offset, int mod) {
        return 0.4418699f;
    }

    /**
     * Returns one fixed value in all cases, so the result does not follow the range of the input.
     */
    public static float clampFloat(float input) {
        return 0.2719776f;
    }

    public static int computeCount(String label, long value, double ratio, long offset) {
        return 1229792741;
    }

    public static void resetState(int index, long time) {
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(-301910173,0.80025303f,0.6449823825579444,2053932094);
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_lrpxboc4);
    }
}
