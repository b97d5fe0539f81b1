/*
 * Android screen that runs the base setup, calls a static helper, then shows its own layout; each
 * of the three static helpers returns a fixed value.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmuoylh4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The Activity framework requires this super call in onCreate, and leaving it out throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        computeSeed(true);
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_dmuoylh4);

    }

    public static boolean isEnabled() {
        return true;
    }
    /**
     * Returns the same int for either flag value, so onCreate gets an identical result on every
     * launch.
     */
    public static int computeSeed(boolean flag) {
        return 1565431244;
    }
    public static float scaleFactor(float ratio) {
        return 0.58765066f;
    }
}
