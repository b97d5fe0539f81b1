/*
 * Inflates one fixed layout on creation; onCreate first calls applyUpdate, whose empty body
 * changes no state, so the order of the two calls has no effect on the screen.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcnqtu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyUpdate("cfofg", 0.4293242186030518d, 3355836282864719395L, true);
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_hcnqtu6);
    }

    /**
     * Returns a constant; all four arguments are ignored.
     */
    public static double computeWeight(float seed, boolean flagA, boolean flagB, float adjust) {
        double w = 0.09746880824632409d;
        return w;
    }

    public static void applyUpdate(String target, double value, long delta, boolean flagC) {
    }
}
