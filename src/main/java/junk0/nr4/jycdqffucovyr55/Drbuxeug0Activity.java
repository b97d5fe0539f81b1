/*
 * An Android screen that inflates its layout and then calls a static cache refresh whose body is
 * empty.
 */
package junk0.nr4.jycdqffucovyr55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drbuxeug0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_nr4_jycdqffucovyr55_activity_drbuxeug0);
        refreshCache();
    }

    /**
     * Holds no cache state, so repeated calls have no effect.
     */
    public static void refreshCache() {
    }

    /**
     * Returns a constant float for any arguments.
     */
    public static float measureWeight(float left, String key, String label) {
        return 0.25941104F;
    }

}
