/*
 * Android screen that computes a level through a static helper before inflating its layout; flush
 * has an empty body, and the float helpers return constants.
 */
package junk8.asdvot8.fqeucd66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ktojhe6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelOf(false, 0.5764925272459887, 0.563652f, -890991820);
        setContentView(R.layout.junk8_asdvot8_fqeucd66_activity_ktojhe6);

    }

    public static void flush(int f, int id, int id2) {}
    public static float gainLevel(double index, float mean) {
        return 0.8685721f;
    }
    /**
     * The int passed as pattern is negative here, but it is never read, so its sign has no effect
     * on the result.
     */
    public static float levelOf(boolean id, double nanos, float epsilon, int pattern) {
        return 0.7602271f;
    }
}
