/*
 * Activity that calls buildLabel before inflating its layout and drops the returned string. The
 * other helpers either return a constant or, like adjustPadding, do nothing.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncvvklv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.8306998168355758, 0.8560426F, -1083871961, 0.1881634F);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_ncvvklv4);
    }

    public static float computeAlpha(double limit, int level, float bias) {
        return 0.98871547F;
    }

    /**
     * Empty body, so the padding of a view never changes here.
     */
    public static void adjustPadding(float level, float threshold) {
    }

    public static String buildLabel(double max, float difficulty, int iterations, float weight) {
        return "bmojc";
    }
}
