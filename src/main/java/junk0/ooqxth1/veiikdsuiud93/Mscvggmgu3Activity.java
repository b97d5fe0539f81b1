/*
 * An Android screen that reads a static opacity, applies it nowhere, and then inflates its layout.
 */
package junk0.ooqxth1.veiikdsuiud93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mscvggmgu3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOpacity();
        setContentView(R.layout.junk0_ooqxth1_veiikdsuiud93_activity_mscvggmgu3);
    }

    /**
     * Returns a fixed float on every call.
     */
    public static float getOpacity() {
        return 0.6315854F;
    }

}
