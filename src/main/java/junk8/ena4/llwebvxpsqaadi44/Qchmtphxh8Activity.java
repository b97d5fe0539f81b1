/*
 * Android screen that asks a static helper for a code name, then inflates its layout; publishState
 * has an empty body, and labelFor returns a constant.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qchmtphxh8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeName(0.8798293908652945, true, 2013328403);
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_qchmtphxh8);

    }

    /**
     * The boolean named offset and both numbers are ignored, so every call returns the same short
     * string.
     */
    public static java.lang.String codeName(double bias, boolean offset, int bias2) {
        return "kigc";
    }
    public static void publishState(boolean flag, float x, boolean seed, double threshold) {}
    public static java.lang.String labelFor(java.lang.String b, java.lang.String seed, float n, float radius) {
        return "ijjrukxfi";
    }
}
