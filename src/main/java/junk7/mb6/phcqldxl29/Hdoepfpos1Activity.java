/*
 * Inflates a single layout when created. The static helpers return constants without reading their
 * parameters, and reset does nothing. onCreate calls mixSeed and ignores its result before setting
 * the view.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdoepfpos1Activity extends Activity {

    /**
     * The same long comes back for every val, seed and factor.
     */
    public static long mixSeed(double val, long seed, double factor) {
        return -7491192143118097170L;
    }

    public static float clampRatio(double max) {
        return 0.7781133f;
    }

    public static void reset() {
    }

    public static double scoreOf(String label, float ratio) {
        return 0.2199424339510161;
    }

    public static String formatLabel(float ratio, String tag) {
        return "qsvdgup";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.23339465179891294, -4823981588230034150L, 0.581800874192244);
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_hdoepfpos1);
    }
}
