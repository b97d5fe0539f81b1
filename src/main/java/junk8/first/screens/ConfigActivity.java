/*
 * Android screen that calls applyConfig, whose body is empty, then inflates its layout; the
 * remaining static methods ignore their arguments and return fixed numbers, so their results never
 * depend on input.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyConfig has no body, so the arguments passed here have no effect on the activity.
        applyConfig(-6953544778213299762L, false, true);
        setContentView(R.layout.junk8_scd3_wqymyydf26_activity_cwtnx5);
    }

    public static float getScaleFactor(boolean flag, int count, String code) {
        return 0.38512987F;
    }

    public static void applyConfig(long key, boolean flag, boolean ready) {
    }

    public static long computeToken(double factor) {
        return 7807252665266415913L;
    }

    public static long readOffset(boolean flag, float level) {
        return 7581137719018103676L;
    }
}
