/*
 * Creates an activity that shows one layout after calling calcWeight with a fixed label; the other
 * three helpers are declared but not called here, and every helper returns a constant.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocyls8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight("sltqbpeu");
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_ocyls8);
    }

    public static float scaleValue(double factor) {
        return 0.62149566f;
    }

    public static int pickIndex(boolean active, int steps, boolean state, double input) {
        return 1855658974;
    }

    public static double mixValues(double first, double offset, long ts, double weight) {
        return 0.07123298323081106;
    }

    /**
     * The label is not read, so the result is the same for any string, including null.
     */
    public static float calcWeight(String label) {
        return 0.7832422f;
    }

}
