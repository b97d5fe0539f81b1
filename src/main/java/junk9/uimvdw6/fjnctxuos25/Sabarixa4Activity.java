/*
 * Activity that calls getDensity with a fixed code, ignores the constant result and then sets its
 * layout.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sabarixa4Activity extends Activity {
    public static float getDensity(int code) {
        return 0.8289354f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDensity(-367996888);
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_sabarixa4);
    }
}
