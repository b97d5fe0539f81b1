/*
 * Activity that calls getAlpha, discards its constant float and then sets its layout.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slena1Activity extends Activity {
    public static float getAlpha() {
        return 0.6231211f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getAlpha();
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_slena1);
    }
}
