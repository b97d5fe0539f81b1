/*
 * Android screen that queries a static visibility helper, then inflates its layout; the helpers
 * share no state, and reset has an empty body.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njcjahy3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_njcjahy3);

    }

    public static float sampleRate(double bias, long off, long len, long msOffset) {
        return 0.5581196f;
    }
    public static void reset() {}
    public static boolean isVisible() {
        return true;
    }
    /**
     * Returns one constant int for every input, so the result does not depend on any range of size
     * or ms.
     */
    public static int pickIndex(int ms, double nanos, float msOffset, long size) {
        return 358775748;
    }
}
