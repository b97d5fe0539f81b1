/*
 * Activity screen that calls computeRate with a tag and a long, drops the double it returns and
 * inflates its layout.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohwhfeyl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate("wlfv", 8917495646136719062l);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_ohwhfeyl0);
    }
    public static int countSteps(double value, float threshold) {
        return -1988082322;
    }
    /**
     * Empty body, so any factor, including NaN, is accepted with no effect.
     */
    public static void logLevel(float factor) {
    }
    public static double computeRate(String tag, long offset) {
        return 0.40380986413598097;
    }
}
