/*
 * Activity that sets its layout first and then calls measureWidth. Because that call returns a
 * constant and reads no view, its place after setContentView does not matter.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ortgd8Activity extends Activity {
    public static float measureWidth(boolean flag, boolean otherFlag, String text, int code) {
        return 0.26056165f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_ortgd8);
        measureWidth(false, true, "vmuqyrrcu", 1584099862);
    }
}
