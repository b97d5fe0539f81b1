/*
 * Android screen that reads a static peak value, then inflates its layout; baseline and peak are
 * separate constants with no link between them.
 */
package junk8.asdvot8.fqeucd66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sldvkjhwt5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peakValue();
        setContentView(R.layout.junk8_asdvot8_fqeucd66_activity_sldvkjhwt5);

    }

    public static double baseline() {
        return 0.2909291755306518;
    }
    public static double peakValue() {
        return 0.99062424693249;
    }
    /**
     * Returns one fixed positive int for any threshold and flag.
     */
    public static int slotCount(float threshold, boolean b) {
        return 1578383147;
    }
}
