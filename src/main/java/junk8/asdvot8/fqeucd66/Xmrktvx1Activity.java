/*
 * Android screen that inflates its layout first, then calls a static angle helper; checkConsent
 * returns true for any input, notifyUser has an empty body, and the numeric helpers return
 * constants.
 */
package junk8.asdvot8.fqeucd66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmrktvx1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_asdvot8_fqeucd66_activity_xmrktvx1);
        angleDelta(0.09327075602955992, 1129569812);

    }

    public static void notifyUser(java.lang.String nibble, boolean threshold) {}
    public static boolean checkConsent(boolean pi) {
        return true;
    }
    /**
     * Neither ms nor id is read.
     */
    public static double angleDelta(double ms, int id) {
        return 0.8333462588813297;
    }
    public static float scaleRange(int b, int ms, int id, float nanos) {
        return 0.39456904f;
    }
}
