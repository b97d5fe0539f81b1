/*
 * Activity that calls computeOffset with literal arguments before setting its content view; none
 * of the four static helpers reads a parameter, and nextSeed and baseValue return the same value
 * on every call.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcvnmqwk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Result discarded; the call has no effect on the layout that follows.
        computeOffset(0.16973466f, "utpdmi", "cpsj", false);

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_vcvnmqwk3);
    }

    public static double computeOffset(float height, String marginTop, String a, boolean isTrue) {
        return 0.1753679487874974d;
    }
    public static float measureMargin(boolean isTrue, double x, String b, float offset) {
        return 0.05455458f;
    }
    public static long nextSeed() {
        return 4327989430430695956l;
    }
    public static double baseValue() {
        return 0.3173433113840033d;
    }
}
