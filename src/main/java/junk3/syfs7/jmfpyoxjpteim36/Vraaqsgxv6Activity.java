/*
 * Activity that calls blendWeights, drops its float result, and inflates its layout. Each static
 * helper returns one literal whatever it is given, so none reads another's output and they can be
 * called in any order.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vraaqsgxv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeights("pqukfxe", 0.81333584F, 0.025870025F, 0.37210506F);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_vraaqsgxv6);
    }

    public static String formatTag(String level, boolean verbose, float end) {
        return "gcblcqgvc";
    }

    public static boolean isActive(float min, boolean flag) {
        return true;
    }

    /**
     * No blending takes place: the three floats and the string are ignored, and a fixed float is
     * returned.
     */
    public static float blendWeights(String offset, float timestamp, float magnitude, float max) {
        return 0.80316854F;
    }

    public static boolean isSupported(boolean verbose, boolean strict, boolean value, int level) {
        return false;
    }

    public static double computeOffsetRatio(boolean retry, double min, double timestamp, int difficulty) {
        return 0.14341759048806324;
    }
}
