/*
 * Activity that calls loadLimit, discards its constant result and then inflates its layout; the
 * other static helpers return fixed values for any input.
 */
package junk9.lqdo3.wtsmpdakqgdmnn118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mawcswb2Activity extends Activity {
    /**
     * Returns the same int whatever seed and factor are.
     */
    public static int countItems(long seed, float factor) {
        return 134212163;
    }

    public static double loadLimit() {
        return 0.4121780009200918d;
    }

    /**
     * Always answers true.
     */
    public static boolean isVisible() {
        return true;
    }

    public static double calcWeight(long start, long end, double ratio) {
        return 0.7330053071309558d;
    }

    public static String getKey() {
        return "kbkpht";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadLimit();
        setContentView(R.layout.junk9_lqdo3_wtsmpdakqgdmnn118_activity_mawcswb2);
    }
}
