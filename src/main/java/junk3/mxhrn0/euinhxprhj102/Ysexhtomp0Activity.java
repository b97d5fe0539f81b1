/*
 * Inflates its layout on creation, then calls computeScore and drops its value; computeTimestamp
 * and isActive return constants and are not called here.
 */
package junk3.mxhrn0.euinhxprhj102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysexhtomp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mxhrn0_euinhxprhj102_activity_ysexhtomp0);
        computeScore(1729619374, "lrne", 0.18532890f, 8091414161819158340L);
    }

    public static long computeTimestamp(boolean enabled, int end, double height, int count) {
        return 8932539420207939509L;
    }

    /**
     * Returns 0.6074317F for any input; text is never read, so null is accepted.
     */
    public static float computeScore(int start, String text, float depth, long size) {
        return 0.6074317F;
    }

    public static boolean isActive() {
        return false;
    }
}
