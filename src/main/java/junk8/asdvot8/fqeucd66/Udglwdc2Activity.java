/*
 * Android screen that hashes two strings through a static helper, then inflates its layout;
 * weightOf returns a constant float.
 */
package junk8.asdvot8.fqeucd66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udglwdc2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("eoqpsq", "nanpq");
        setContentView(R.layout.junk8_asdvot8_fqeucd66_activity_udglwdc2);

    }

    /**
     * Reads neither salt nor pattern, so any pair, null included, gives the same negative int.
     */
    public static int hashPair(java.lang.String salt, java.lang.String pattern) {
        return -641616700;
    }
    public static float weightOf(int pattern, long off, long y) {
        return 0.15893018f;
    }
}
