/*
 * Displays one screen from its layout resource and, after the layout is set, calls applyFlag,
 * whose body is empty. The other static helpers return fixed values that ignore every argument.
 */
package junk1.pp3.iaqspes56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eejugjev1Activity extends Activity {
    public static int scaleIndex(long rt, float ppm) {
        return 1136400254;
    }

    public static String buildText(long rt, boolean isMs2, String precursor, float minIntensity) {
        return "lkesj";
    }

    public static void applyFlag(int rt, boolean enabled) {
    }

    public static float baseRatio() {
        return 0.10238844f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pp3_iaqspes56_activity_eejugjev1);
        applyFlag(1079676260, false);
    }
}
