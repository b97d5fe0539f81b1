/*
 * Android screen whose onCreate only calls super and sets a layout; none of its five static
 * helpers runs here, and each either returns a literal or, for notifyChange, does nothing.
 */
package junk4.values.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity extends Activity {

    public static String describeMode(float tunac, boolean unpkt) {
        return "cilucfdqo";
    }

    /**
     * Result is the same double for any input, NaN included.
     */
    public static double normalizeValue(double deansgate) {
        return 0.7073084245927017;
    }

    public static float baseline() {
        return 0.1488663f;
    }

    public static void notifyChange(int posthaste, long autotelist) {
    }

    public static long sampleSeed(int lappers, int superequal, long bonity, float buttoned) {
        return 2594671523687924813L;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_voxmrq2_hydeis68_activity_siwwlmlt4);
    }
}
