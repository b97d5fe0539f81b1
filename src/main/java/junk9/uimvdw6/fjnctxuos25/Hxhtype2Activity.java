/*
 * Activity that calls readRatio, discards its constant float and then sets its layout.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxhtype2Activity extends Activity {
    public static float readRatio() {
        return 0.66619146f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readRatio();
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_hxhtype2);
    }
}
