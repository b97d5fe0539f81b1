/*
 * Activity whose onCreate passes two long values to computeDelta and then sets its layout.
 * computeDelta, computeWeight and labelFor all return constants and never read their parameters.
 */
package junk7.mqg9.eecpltnmn73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xaenug0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(-1608515711914623964L, 1762014208868797495L);
        setContentView(R.layout.junk7_mqg9_eecpltnmn73_activity_xaenug0);
    }

    public static double computeWeight(double ratio, long after, int offset, double scale) {
        return 0.46066795812537853;
    }

    public static float computeDelta(long before, long after) {
        return 0.44290978f;
    }

    /**
     * Gives the same label for any offset, including zero and negative values.
     */
    public static String labelFor(int offset) {
        return "iyl";
    }
}
