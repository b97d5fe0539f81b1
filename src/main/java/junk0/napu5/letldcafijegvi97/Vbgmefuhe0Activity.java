/*
 * An Android screen that reads a static margin before inflating its layout. Its static methods
 * return fixed values.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbgmefuhe0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The float is not applied to any view, so its order relative to setContentView does not
        // matter.
        getMargin();
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_vbgmefuhe0);
    }

    public static double estimateCost(String label, boolean switchFlag, int count, String key) {
        return 0.7175058424266858;
    }

    public static float getMargin() {
        return 0.4857604F;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }

}
