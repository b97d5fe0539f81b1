/*
 * Android screen that checks a static activity flag, then inflates its layout; both the flag and
 * the delay helper are constants.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlhtdhjv0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_wlhtdhjv0);

    }

    public static long readDelay(boolean size) {
        return -7305592655165740383L;
    }
    /**
     * Always false, and onCreate inflates the layout regardless of this result.
     */
    public static boolean isActive() {
        return false;
    }
}
