/*
 * Shows a single layout when created. onCreate first calls applyDefaults, which has an empty body.
 * The two other helpers return constants regardless of their arguments.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bealomda3Activity extends Activity {

    public static float thresholdFor(boolean isActive, int count, boolean strict, boolean fallback) {
        return 0.953384f;
    }

    /**
     * Changes no state, because none of the four values is stored.
     */
    public static void applyDefaults(long registryId, String profile, float baseValue, float scaleFactor) {
    }

    public static int codeFor(String tag, boolean strict) {
        return 661158023;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults(-8193763195637279305L, "ifkoebif", 0.7467646f, 0.97729427f);
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_bealomda3);
    }
}
