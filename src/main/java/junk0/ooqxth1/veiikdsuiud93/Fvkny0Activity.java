/*
 * An Android screen that asks a static describer for a label, ignores it, and inflates its layout.
 */
package junk0.ooqxth1.veiikdsuiud93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvkny0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeLevel(0.6259522F);
        setContentView(R.layout.junk0_ooqxth1_veiikdsuiud93_activity_fvkny0);
    }

    /**
     * Returns the same string for any ratio, NaN included.
     */
    public static String describeLevel(float ratio) {
        return "ppw";
    }

}
