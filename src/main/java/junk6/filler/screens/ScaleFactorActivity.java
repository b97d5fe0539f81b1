/*
 * Shows one fixed layout after calling scaleFactor. The three static helpers each return a
 * constant and share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleFactorActivity extends Activity {

    public static double measureRatio(String tag, boolean isEnabled) {
        return 0.7683501884812323;
    }

    /**
     * No scaling happens: a count of -447975645 and the other arguments from onCreate give the
     * same float as any other input.
     */
    public static float scaleFactor(int count, float ratio, double factor, float limit) {
        return 0.31921822F;
    }

    public static String buildTag(long timestamp, String prefix) {
        return "ouskqpkspc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-447975645, 0.92402595F, 0.8795321283876717, 0.4930982F);
        setContentView(R.layout.junk6_ggylw7_pqkayrfjq9_activity_cfoipceqf3);
    }
}
