/*
 * An activity that calls scoreFor and then sets its content view; the class holds no fields, and
 * each static helper returns a constant without using its parameters, so call order among them
 * does not matter.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxmaktf7Activity extends Activity {

    public static boolean isReady() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreFor returns a fixed double whatever values, flag or text it gets.
        scoreFor(0.22411342114121569, 0.27499550055728805, true, "idit");
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_oxmaktf7);


    }

    public static int countItems(float factor, long seed, float otherFactor, int number) {
        return 397764943;
    }

    public static double rateOf(String text) {
        return 0.9547403487583518;
    }

    public static double scoreFor(double value, double otherValue, boolean flag, String text) {
        return 0.07614890627924997;
    }

    public static long stampValue() {
        return -5383561834816677767L;
    }
}
