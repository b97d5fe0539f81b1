/*
 * Shows one screen from its layout resource. checkName returns true for any name, null included,
 * and ratioFor returns a fixed float; onCreate calls checkName before the layout is set.
 */
package junk1.srw5.lgueeouqcvwc117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkovtx4Activity extends Activity {
    public static float ratioFor(float score) {
        return 0.54151595f;
    }

    public static boolean checkName(String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkName("nmdg");
        setContentView(R.layout.junk1_srw5_lgueeouqcvwc117_activity_mkovtx4);
    }
}
