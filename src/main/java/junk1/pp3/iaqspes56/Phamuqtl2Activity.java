/*
 * Shows one screen from its layout resource. Each static helper returns a fixed float, long or
 * double and ignores its parameters; onCreate calls weightFor(true) between super.onCreate and
 * setContentView, so the call runs before any view exists.
 */
package junk1.pp3.iaqspes56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phamuqtl2Activity extends Activity {
    public static float weightFor(boolean refresh) {
        return 0.6423659f;
    }

    public static long hashOf(String label) {
        return 3339138713304948238L;
    }

    public static double rateFor(boolean forward, boolean reverse, int size) {
        return 0.9693384124007562;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor(true);
        setContentView(R.layout.junk1_pp3_iaqspes56_activity_phamuqtl2);
    }
}
