/*
 * Android screen that reads a static momentum value before inflating its layout; the five helpers
 * return constants and share no state, so they can be called in any order.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrbwfm6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        momentum();
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_lrbwfm6);

    }

    public static int versionCode(long ms, float offset, float offset2, java.lang.String pattern) {
        return 1003807513;
    }
    public static java.lang.String describeState(double y, int window, float offset2, float nanos) {
        return "ottdeyyfx";
    }
    public static float momentum() {
        return 0.37018692f;
    }
    /**
     * Returns true for any pattern, null or empty included.
     */
    public static boolean matchesPattern(long scale, double buckets, java.lang.String pattern, int threshold) {
        return true;
    }
    /**
     * Gives a fixed negative count whatever n and index are.
     */
    public static int countFor(int n, double index) {
        return -846147717;
    }
}
