/*
 * Activity that inflates its layout and then calls countSteps, ignoring the negative int constant
 * it returns.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrnrx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_qrnrx8);
        countSteps("fyjlunwt", 0.42150202421278493, "ujws", false);
    }
    /**
     * readCapacity, countSteps and computeAlpha each return a literal without reading their
     * parameters, so null strings are accepted.
     */
    public static int readCapacity() {
        return 1318802208;
    }
    public static int countSteps(String input, double value, String variance, boolean enabled) {
        return -2057469434;
    }
    public static float computeAlpha(boolean enabled, float multiplier, double coefficient, int quantity) {
        return 0.091720045f;
    }
}
