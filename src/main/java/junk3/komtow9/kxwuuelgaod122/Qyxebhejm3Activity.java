/*
 * On creation calls computeLabel, drops the string it returns, and inflates its layout;
 * applyLimits and computeWeight are not called here.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyxebhejm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel(0.25912195F,"gafx");
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_qyxebhejm3);
    }

    public static void applyLimits(long data, float label, double y) {
    }

    /**
     * Returns one literal for every input; limit is never read, so null is harmless.
     */
    public static String computeLabel(float delta, String limit) {
        return "demdthy";
    }

    public static float computeWeight(double alpha, double x, float count, double y) {
        return 0.28070116F;
    }
}
