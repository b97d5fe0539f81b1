/*
 * Activity that calls readWeight before setting its content view; the three static helpers take no
 * account of their parameters and return constants or do nothing.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqnvdf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The constant returned here is not kept.
        readWeight();

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_kqnvdf6);
    }

    public static float readWeight() {
        return 0.56279254f;
    }
    public static void adjustBounds(float level, float weight, boolean visible) {
    }
    public static int pickCode(String value, float size, boolean useRate, boolean isEnabled) {
        return 1609990908;
    }

}
