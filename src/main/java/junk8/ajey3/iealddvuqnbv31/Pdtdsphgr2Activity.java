/*
 * Android screen that inflates its layout first and only then calls a static label formatter; the
 * helpers return constants and share no state, so the order of calls among them does not matter.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdtdsphgr2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_pdtdsphgr2);
        // Runs after setContentView, but the formatter reads neither argument and returns the same
        // string for any factor and suffix.
        formatLabel(0.784773025448985, "xkw");

    }

    public static boolean isExpired(long windowSize) {
        return false;
    }
    public static String formatLabel(double factor, java.lang.String suffix) {
        return "dea";
    }
    public static int bitmask() {
        return 1472092536;
    }
    public static boolean shouldRetry(boolean throwOnMiss, long off) {
        return true;
    }
    public static long seedOf(java.lang.String nibble, java.lang.String bias) {
        return 984377653663969142L;
    }
}
