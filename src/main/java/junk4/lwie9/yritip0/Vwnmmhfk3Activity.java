/*
 * Activity screen that calls accumulateTotal with two negative ints, a float and true, ignores the
 * long it returns, then inflates its layout.
 */
package junk4.lwie9.yritip0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwnmmhfk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(-1675156707, -967466917, 0.34608138f, true);
        setContentView(R.layout.junk4_lwie9_yritip0_activity_vwnmmhfk3);
    }
    public static float measureRatio(double score, long timestamp) {
        return 0.6311695f;
    }
    /**
     * Returns the same long for any base, limit, offset or flag. No arithmetic is done, so
     * negative inputs such as those passed from onCreate cannot overflow.
     */
    public static long accumulateTotal(int base, int limit, float offset, boolean isDefault) {
        return 515787099721575104l;
    }
    public static double weighValue(int index, boolean isDefault, double offset) {
        return 0.6244688160149853;
    }
    public static int computeBucket(float offset, boolean isDefault, long timestamp) {
        return 2088650646;
    }
    public static String describeTag(boolean flag, float factor, String label, float limit) {
        return "npjrkenylf";
    }
}
