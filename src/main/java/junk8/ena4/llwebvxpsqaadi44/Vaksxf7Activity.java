/*
 * Android screen whose onCreate only runs the base setup and inflates its layout; it calls none of
 * the static helpers, and each of them either returns a constant or has an empty body.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vaksxf7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_vaksxf7);

    }

    public static boolean isDisabled(double b) {
        return false;
    }
    public static long lastSeen() {
        return 7047179290910703064L;
    }
    public static void recordError(java.lang.String key) {}
    /**
     * Returns a fixed negative int for any inputs.
     */
    public static int maxRetries(int y, double x, float duration) {
        return -1680283131;
    }
    public static void flushPending() {}
}
