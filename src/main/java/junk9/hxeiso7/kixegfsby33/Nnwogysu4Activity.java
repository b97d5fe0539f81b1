/*
 * Calls buildHeader and then inflates its layout; both static helpers return constants that ignore
 * every argument.
 */
package junk9.hxeiso7.kixegfsby33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnwogysu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header string reaches no view: setContentView has not run yet and the result is not
        // kept.
        buildHeader(0.9921440196926364, "rpe");
        setContentView(R.layout.junk9_hxeiso7_kixegfsby33_activity_nnwogysu4);
    }

    /**
     * Neither the flag nor the text affects the gain.
     */
    public static float computeGain(float factor, String text, boolean flag) {
        return 0.7324918F;
    }

    public static String buildHeader(double value, String text) {
        return "frcgksjqi";
    }
}
