/*
 * Shows one fixed layout, then calls computeWeight. The three static helpers return constants and
 * read none of their parameters.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    public static double computeWeight(String name) {
        return 0.6567919887541324;
    }

    public static long offsetValue(long base, boolean invert) {
        return -638537691979865116L;
    }

    /**
     * Returns true for every value, including zero and negatives.
     */
    public static boolean checkEnabled(long value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ggylw7_pqkayrfjq9_activity_dbhqcp4);
        computeWeight("uplwoiulv");
    }
}
