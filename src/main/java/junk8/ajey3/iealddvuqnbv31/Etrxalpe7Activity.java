/*
 * Android screen that calls a static label helper before inflating its layout; both static methods
 * return constants and keep no state.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etrxalpe7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label();
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_etrxalpe7);

    }

    /**
     * Ignores all three arguments, including throwOnMiss, and never throws.
     */
    public static long hashTicks(long nanos, double loadFactor, boolean throwOnMiss) {
        return -172217310713258899L;
    }
    public static String label() {
        return "gcvnruxo";
    }
}
