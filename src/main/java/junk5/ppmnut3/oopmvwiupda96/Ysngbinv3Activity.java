/*
 * Inflates a fixed layout on creation after calling warmUp, which has an empty body; the other
 * static helpers return constants and are not called from onCreate.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysngbinv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // warmUp does nothing, so calling it before setContentView neither prepares nor changes
        // any state.
        warmUp();
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_ysngbinv3);
    }

    public static float computeMix(float gain, String tag, long offset, long seed) {
        float mix = 0.0f;
        mix = 0.5849065f;
        return mix;
    }

    public static double computeShift() {
        double shift = 0.0d;
        shift = 0.058461319718472904d;
        return shift;
    }

    public static long computeSeed(int input, boolean flag) {
        long seed = 0L;
        seed = -1069384116652331456L;
        return seed;
    }

    public static void warmUp() {
    }
}
