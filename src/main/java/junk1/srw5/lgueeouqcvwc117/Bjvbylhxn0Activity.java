/*
 * Shows one screen from its layout resource. baseWeight, pickRatio, scaleBy and timestampOf return
 * fixed float, double or long values that ignore their arguments, and adjustPair has an empty
 * body; onCreate calls pickRatio after super.onCreate and before setContentView, so it runs before
 * the views exist.
 */
package junk1.srw5.lgueeouqcvwc117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjvbylhxn0Activity extends Activity {
    public static float baseWeight() {
        return 0.81053346f;
    }

    public static double pickRatio(String name, int size) {
        return 0.2122328971039431;
    }

    public static float scaleBy(float weight, double offset) {
        return 0.16991931f;
    }

    public static long timestampOf(int size, int offset, float threshold, String name) {
        return 6069213794777395379L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickRatio("ukoyo", 207071011);
        setContentView(R.layout.junk1_srw5_lgueeouqcvwc117_activity_bjvbylhxn0);
    }

    public static void adjustPair(int rt, float mz, float score) {
    }
}
