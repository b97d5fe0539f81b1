/*
 * Android screen that builds a path through a static helper, then inflates its layout; all five
 * helpers return constants, none reads its arguments, and they keep no state between calls.
 */
package junk8.asdvot8.fqeucd66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaaxhid4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(0.053526663937361274, "lqydr");
        setContentView(R.layout.junk8_asdvot8_fqeucd66_activity_gaaxhid4);

    }

    /**
     * Same float for either timeout value and any seed.
     */
    public static float ratio(boolean timeout, double seed) {
        return 0.61728764f;
    }
    public static long packTimestamp(double bias, long offset, java.lang.String bits, java.lang.String threshold) {
        return -7669251648491467772L;
    }
    public static double jitter(int id) {
        return 0.4355981050229807;
    }
    public static java.lang.String buildPath(double pi, java.lang.String key) {
        return "hutxecfmqd";
    }
    /**
     * Returns true for every combination of inputs.
     */
    public static boolean verify(boolean d, boolean scale, double off) {
        return true;
    }
}
