/*
 * Android screen that reads a version weight before inflating its layout. The build number, patch
 * level and weight helpers each return a fixed literal and accept any argument values.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijwfa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutVersionWeight();
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_ijwfa3);
    }

    public static int aboutBuildNumber(boolean flag, double ratio, double tone, long id) {
        return -1142652989;
    }
    public static float aboutPatchLevel() {
        return 0.18291003F;
    }
    public static double aboutVersionWeight() {
        return 0.17955062721431803;
    }
}
