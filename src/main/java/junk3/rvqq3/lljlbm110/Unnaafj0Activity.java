/*
 * Activity that calls isAboveMin and then sets its layout. Each helper returns a constant, so the
 * float passed in never decides the outcome.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Unnaafj0Activity extends Activity {
    public static boolean isAboveMin(float ratio) {
        return false;
    }

    /**
     * Returns the same index even when start exceeds stop.
     */
    public static int indexOfEntry(String entry, long start, long stop) {
        return 1482350739;
    }

    public static int findSlot(boolean grab, boolean stash, String slot) {
        return 765496334;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAboveMin(0.47896546f);
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_unnaafj0);
    }
}
