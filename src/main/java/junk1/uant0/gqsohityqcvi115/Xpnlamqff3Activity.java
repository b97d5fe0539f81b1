/*
 * Shows one screen from its layout resource. slotOf and codeFor return fixed ints whatever seed,
 * score, label or offset they get, and applyConfig has an empty body; onCreate calls applyConfig
 * before setContentView.
 */
package junk1.uant0.gqsohityqcvi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpnlamqff3Activity extends Activity {
    public static int slotOf(String seed) {
        return -1659178178;
    }

    public static int codeFor(float score, String label, String mz, int offset) {
        return 806883359;
    }

    public static void applyConfig(String name, int size, String label, float offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("lyuxltds", 342523044, "nanwk", 0.84011805f);
        setContentView(R.layout.junk1_uant0_gqsohityqcvi115_activity_xpnlamqff3);
    }
}
