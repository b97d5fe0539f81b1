/*
 * Shows one screen from its layout resource. scoreOf and adjustScore each return a fixed value
 * without reading their parameters, so the adjustScore call in onCreate, made before
 * setContentView, gives the same result whatever literals are passed.
 */
package junk1.srw5.lgueeouqcvwc117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssygovfbr1Activity extends Activity {
    public static double scoreOf(String name, double score) {
        return 0.6471178740826794;
    }

    public static float adjustScore(float threshold, double offset) {
        return 0.70752776f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustScore(0.9683011f, 0.1179597401710335);
        setContentView(R.layout.junk1_srw5_lgueeouqcvwc117_activity_ssygovfbr1);
    }
}
