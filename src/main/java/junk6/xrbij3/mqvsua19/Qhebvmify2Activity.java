/*
 * Activity that calls tagName before setting its content view; the static helpers return fixed
 * values regardless of input, so isEnabled is false for any max and sampleLevel ignores all four
 * arguments.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhebvmify2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned tag string is not stored or used.
        tagName();

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_qhebvmify2);
    }

    public static double weighValue(double offset, boolean isEnabled) {
        return 0.3991026255054724d;
    }
    public static String tagName() {
        return "reex";
    }
    public static boolean isEnabled(float max) {
        return false;
    }
    public static int computeSlot(long y, float phase, String text) {
        return 1569083200;
    }
    public static float sampleLevel(String text, double amplitude, boolean isEnabled, float level) {
        return 0.8719234f;
    }

}
