/*
 * Activity whose onCreate passes a constant to an empty static method and then sets its layout.
 */
package junk9.lqdo3.wtsmpdakqgdmnn118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kehmj1Activity extends Activity {
    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static void adjustFactor(float factor) {
    }

    /**
     * Returns a fixed double without reading any state.
     */
    public static double computeScale() {
        return 0.19347422400294d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustFactor(0.2945466f);
        setContentView(R.layout.junk9_lqdo3_wtsmpdakqgdmnn118_activity_kehmj1);
    }
}
