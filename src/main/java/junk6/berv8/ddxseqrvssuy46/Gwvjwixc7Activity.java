/*
 * Screen that calls spanTicks on creation and then sets its layout; its three static helpers
 * return fixed values, so clampRatio returns one float regardless of scale and spanTicks gives the
 * same long for any pair of deltas.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwvjwixc7Activity extends Activity {

    public static float clampRatio(float scale) {
        return 0.38182962F;
    }

    public static long spanTicks(double delta, double baseDelta) {
        return -3382657589539501367L;
    }

    public static double scaleFor(long start, double factor, String key) {
        return 0.35499658583137905;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gwvjwixc7Activity.spanTicks(0.10258270363577704, 0.5836247214567137);
        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_gwvjwixc7);

    }

}
