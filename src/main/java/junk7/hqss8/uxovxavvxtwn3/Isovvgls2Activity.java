/*
 * Shows one fixed layout on creation, first passing three string literals and a float to a helper
 * and discarding the long it returns.
 */
package junk7.hqss8.uxovxavvxtwn3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isovvgls2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("lyrycao", "ixk", 0.7768692F, "vjjeadia");
        setContentView(R.layout.junk7_hqss8_uxovxavvxtwn3_activity_isovvgls2);
    }

    public static String his_kappa(long limit) { return "iqlnyapsnb"; }
    public static double forwardY() { return 0.8571810662679963; }
    /**
     * Returns a fixed long regardless of its strings and float, and his_kappa and forwardY above
     * also return constants.
     */
    public static long computeKey(String h, String x, float source, String max) { return 4745455736298366241L; }
    /**
     * Has an empty body and takes no parameters.
     */
    public static void scaleOffset() { }


}
