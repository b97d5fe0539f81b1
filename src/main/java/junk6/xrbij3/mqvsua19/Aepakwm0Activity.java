/*
 * Activity that, when created, calls initRatio and then sets its content view; both static helpers
 * ignore every argument and return one fixed value each.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aepakwm0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Return value is discarded; initRatio returns the same constant for any timeStart.
        initRatio(2616319416757489770l);

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_aepakwm0);
    }


    public static float scaleFactor(boolean isFull, int steps) {
        return 0.24800062f;
    }
    public static double initRatio(long timeStart) {
        return 0.6290386252174364d;
    }

}
