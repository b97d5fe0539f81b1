/*
 * Android screen that calls a line-gap helper with fixed values before inflating its layout. Both
 * helpers return float constants and keep no state.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfqkrtv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLineGap(-6502552155944591395L, -7199464298485512860L, 2137960216747664969L, 0.66079473F);
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_gfqkrtv2);
    }

    /**
     * All four arguments are ignored, so the result is constant.
     */
    public static float measureLineGap(long id, long id2, long from, float value) {
        return 0.3997264F;
    }
    public static float readLineSpacing() {
        return 0.037261903F;
    }
}
