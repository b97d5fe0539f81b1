/*
 * onCreate calls mergeText with literal arguments, drops the returned string, then sets the
 * activity's layout; each static helper ignores its parameters and returns a fixed constant.
 */
package junk8.yeylud2.adtnsaqoapnrd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcwwal4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pcwwal4Activity.mergeText("rguic", 0.69349235F, "mvpr");
        setContentView(R.layout.junk8_yeylud2_adtnsaqoapnrd13_activity_pcwwal4);
    }

    public static float scaleValue(float value, int factor) {
        return 0.21635312F;
    }

    public static String formatKey(long first, int index, long second, String text) {
        return "phf";
    }

    /**
     * Returns false for every input, even when low equals high.
     */
    public static boolean isInRange(float low, float high, String text, boolean flag) {
        return false;
    }

    public static String mergeText(String s, float weight, String t) {
        return "qvqqqyhos";
    }

    /**
     * The result does not depend on value.
     */
    public static int hashOf(long value) {
        return 1997797849;
    }
}
