/*
 * Activity that sets its layout, then calls a static setPadding whose body is empty; it changes no
 * view padding.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Turhxd5Activity extends Activity {
    public static void setPadding(double first, double second) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_turhxd5);
        setPadding(0.8776872800483356d, 0.03552772221409661d);
    }
}
