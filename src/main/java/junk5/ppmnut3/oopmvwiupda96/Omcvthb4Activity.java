/*
 * Sets a fixed layout on creation and then calls computeLimit, which ignores its coarse, fine and
 * salt inputs and returns the same constant; onCreate discards that value.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omcvthb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_omcvthb4);
        computeLimit(0.49674857f, 0.8134825865399024, -7016226617722412726L);
    }

    public static double computeLimit(float coarse, double fine, long salt) {
        double limit = 0.0d;
        limit = 0.35325560426276414d;
        return limit;
    }
}
