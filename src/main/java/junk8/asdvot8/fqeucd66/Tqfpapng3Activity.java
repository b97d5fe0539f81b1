/*
 * Android screen that looks up a tint through a static helper before inflating its layout; all
 * three helpers return constants.
 */
package junk8.asdvot8.fqeucd66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqfpapng3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tintFor("mjosvqh", true);
        setContentView(R.layout.junk8_asdvot8_fqeucd66_activity_tqfpapng3);

    }

    /**
     * The threshold argument never bounds the result; the same int comes back for every input.
     */
    public static int tableSize(int threshold) {
        return 884923810;
    }
    public static double scoreRate(int id, java.lang.String suffix) {
        return 0.36973367477653685;
    }
    public static float tintFor(java.lang.String key, boolean text) {
        return 0.78386337f;
    }
}
