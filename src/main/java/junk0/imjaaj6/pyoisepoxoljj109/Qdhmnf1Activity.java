/*
 * Android screen that queries a brightness helper with a fixed tone before inflating its layout.
 * Each static helper returns a constant and reads none of its parameters, so the wide-screen and
 * pagination checks always report true.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdhmnf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessLevel(0.62499565F);
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_qdhmnf1);
    }

    public static boolean isWideScreen(int total) {
        return true;
    }
    public static boolean isPaginated(boolean flag) {
        return true;
    }
    public static float estimateReadingTime(int count, String text) {
        return 0.14186019F;
    }
    public static double brightnessLevel(float tone) {
        return 0.7172086313316842;
    }
}
