/*
 * Before setting its layout, onCreate calls a static method whose float result is fixed in code.
 * Neither the flag nor the double arguments change it.
 */
package junk2.qrrw6.soxvcwunxa75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkuvyhqbw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(true, 0.8313290919545447, 0.5681612016161157);
        setContentView(R.layout.junk2_qrrw6_soxvcwunxa75_activity_qkuvyhqbw4);

    }

    public static float computeWeight(boolean enabled, double fast, double d_framerate) {
        return 0.22401166F;
    }

}
