/*
 * Sets its layout on creation and then calls a no-op static method; the other static helpers
 * return fixed numbers and are not called from this class.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxdwnlequ1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_jxdwnlequ1);
        // Runs after setContentView, but since applyOffsets has an empty body the order has no
        // effect.
        applyOffsets(0.13346296548843384F, 0.84249180555343628F, true);
    }
    public static float computeScale(boolean check, double delta) {
        return 0.16224372F;
    }

    public static double computeDelay(long start, long delta, boolean flag, int count) {
        return 0.266513911476060739D;
    }

    public static void applyOffsets(float pos, float delta, boolean update) {
    }

    public static double computeRate() {
        return 0.09731713588823387D;
    }

    public static long computeTimeout(long start, double delta, long count) {
        return 4872461064352901279L;
    }
}
