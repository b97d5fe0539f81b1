/*
 * Activity that sets its layout and then calls getMargin, discarding its fixed float.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wygrw0Activity extends Activity {
    /**
     * Returns the same int for any seed, flag and ratio.
     */
    public static int countRetries(long seed, boolean flag, double ratio) {
        return 819719283;
    }

    public static float getMargin(double first, String text, double second, boolean flag) {
        return 0.36423135f;
    }

    /**
     * Empty body; it resets nothing.
     */
    public static void resetAll() {
    }

    /**
     * Empty body; there is no queue to flush.
     */
    public static void flushQueue() {
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isBlocked(boolean flag, double ratio, boolean otherFlag) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_wygrw0);
        getMargin(0.12262119993553511d, "kgm", 0.6508416304247516d, true);
    }
}
