/*
 * An Android screen that queries a static weight before inflating its layout. Every static method
 * here returns a fixed value and ignores its arguments.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjsrkdrwx4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned float is not kept, so calling it before setContentView has no visible
        // effect on the screen.
        getWeight();
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_hjsrkdrwx4);
    }

    public static String buildLabel(double input, float weight) {
        return "aacsw";
    }

    /**
     * Yields the same float whether key is null or not.
     */
    public static float scoreValue(boolean rawValue, double baseValue, double secondaryValue, String key) {
        return 0.12773627F;
    }

    public static float getWeight() {
        return 0.27833778F;
    }

}
