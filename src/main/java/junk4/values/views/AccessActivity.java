/*
 * Android screen whose onCreate only restores state through super and sets one layout; its two
 * static helpers, returning fixed values, are not called from here.
 */
package junk4.values.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccessActivity extends Activity {

    public static float mixWeights(boolean pianograph, boolean zooplastid, boolean vitrefy) {
        return 0.0959627f;
    }

    /**
     * True for any inputs.
     */
    public static boolean isAllowed(float viscaccia, int imbank, double undepended, String whinberry) {
        return true;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_voxmrq2_hydeis68_activity_xtnymeo2);
    }
}
