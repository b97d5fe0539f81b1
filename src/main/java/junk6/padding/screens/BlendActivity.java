/*
 * Shows one fixed layout after calling blendLevels. The three static helpers each return a
 * constant and read neither their arguments nor any shared state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlendActivity extends Activity {

    /**
     * Returns true for every threshold, including NaN.
     */
    public static boolean isAboveMin(double threshold) {
        return true;
    }

    public static float mixWeight(float ratio, long delta, double factor, int weight) {
        return 0.61700237F;
    }

    public static double blendLevels(float ratio, int weight, float factor) {
        return 0.8631007905505829;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevels(0.25147468F, -516792605, 0.92468584F);
        setContentView(R.layout.junk6_gn8_mhclstb64_activity_ugpglt2);
    }
}
