/*
 * Android screen that measures a fixed string through a static helper, then inflates its layout;
 * each helper returns a constant whatever its input.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Motkcrl1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("ylhdywb");
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_motkcrl1);

    }

    public static boolean isReady() {
        return false;
    }
    /**
     * Any text, null included, yields the same double because the argument is never read.
     */
    public static double measureText(java.lang.String text) {
        return 0.6509196120092912;
    }
    public static long tickCount(int n) {
        return -8127321902643300865L;
    }
}
