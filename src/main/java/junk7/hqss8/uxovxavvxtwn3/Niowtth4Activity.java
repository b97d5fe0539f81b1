/*
 * Sets one fixed layout on creation and then calls an empty static method, so the order of the two
 * calls has no visible effect.
 */
package junk7.hqss8.uxovxavvxtwn3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niowtth4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hqss8_uxovxavvxtwn3_activity_niowtth4);
        localBias(0.0014606714F, -3132027569086715024L, -1903370700);
    }

    /**
     * Has an empty body, so the literal arguments from onCreate are evaluated and discarded.
     */
    public static void localBias(float weight, long period, int n) { }
    /**
     * Returns a fixed long, and below it freqProb and scoreRatio likewise return constants while
     * varEstimate does nothing.
     */
    public static long baseLength(double sum) { return 5907735814777419988L; }
    public static void varEstimate(long k) { }
    public static String freqProb(double in, int n, String label, long period) { return "nnfnvinrt"; }
    public static int scoreRatio() { return -1516685016; }

}
