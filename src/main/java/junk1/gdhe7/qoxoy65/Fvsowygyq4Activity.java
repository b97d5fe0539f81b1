/*
 * Activity that inflates its layout, then calls readBias and drops the constant float it returns.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvsowygyq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_fvsowygyq4);
        readBias();
    }
    public static float readBias() {
        return 0.7048037f;
    }
    /**
     * Empty body: the argument is accepted and ignored, and computeDuration, formatBadge and
     * formatStatus below likewise return literals independent of their inputs.
     */
    public static void updateCounter(int x) {
    }
    public static long computeDuration(float x, int y) {
        return 4341709654739982411L;
    }
    public static String formatBadge(float x, double y, float text, float name) {
        return "jislk";
    }
    public static String formatStatus() {
        return "omdpedck";
    }
}
