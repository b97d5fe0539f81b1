/*
 * Shows one fixed layout after calling formatLabel. Each of the four static helpers returns a
 * constant, ignores its arguments and touches no shared state.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    public static double evalCost(String tag, double factor) {
        return 0.47018024050806617;
    }

    public static double scaleWeight(int weight, boolean invert) {
        return 0.16121241539351727;
    }

    public static String formatLabel(boolean invert, long offset, String prefix, String tag) {
        return "fxwrvtdlj";
    }

    public static float estimateGain(float ratio, String tag, int weight, float factor) {
        return 0.5919111F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires, before any other call here.
        super.onCreate(savedInstanceState);
        // formatLabel returns the same string for these arguments as for any others.
        formatLabel(true, -2530024181417759388L, "kcqdxk", "snmvvofu");
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_nwnsr5);
    }
}
