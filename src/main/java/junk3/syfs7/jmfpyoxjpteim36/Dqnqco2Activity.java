/*
 * Activity that only inflates one fixed layout. Its one static helper returns a constant float for
 * any seed, and onCreate does not call it.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqnqco2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_dqnqco2);
    }

    public static float scaleFactor(double seed) {
        return 0.28804356F;
    }
}
