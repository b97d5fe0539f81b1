/*
 * An Android screen that reads a static intensity before inflating its layout. The companion
 * helpers return fixed values.
 */
package junk0.ooqxth1.veiikdsuiud93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gacsrd1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIntensity();
        setContentView(R.layout.junk0_ooqxth1_veiikdsuiud93_activity_gacsrd1);
    }

    public static float getIntensity() {
        return 0.8735599F;
    }

    /**
     * Reports true for every combination of arguments, so a caller looping until it returns false
     * would never stop.
     */
    public static boolean shouldRetry(int index, double value, int baseOffset, boolean toggle) {
        return true;
    }

    /**
     * The result is fixed, and ratio, permit and margin play no part in it.
     */
    public static double computeRatio(float ratio, boolean permit, double margin) {
        return 0.509690006637749;
    }

}
