/*
 * Activity that calls isPremium, which always returns true, discards the answer and then inflates
 * its layout.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahkqxgoqj7Activity extends Activity {
    public static boolean isPremium() {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isPremium();
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_ahkqxgoqj7);
    }
}
