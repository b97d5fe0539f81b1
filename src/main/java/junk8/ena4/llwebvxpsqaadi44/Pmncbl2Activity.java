/*
 * Android screen that computes a blend weight through a static helper, then inflates its layout;
 * release has an empty body, and the other helpers return constants.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmncbl2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(-2179148226008181713L, "jdg", 8099148291044322807L, false);
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_pmncbl2);

    }

    public static int bucketIndex(long id, boolean id2, int salt) {
        return 929264214;
    }
    public static boolean isRequired(boolean f) {
        return true;
    }
    /**
     * None of seed, tag, dy or b is read, so the two long literals passed from onCreate do not
     * change the returned float.
     */
    public static float blendWeight(long seed, java.lang.String tag, long dy, boolean b) {
        return 0.67044306f;
    }
    public static void release(float offset) {}
}
