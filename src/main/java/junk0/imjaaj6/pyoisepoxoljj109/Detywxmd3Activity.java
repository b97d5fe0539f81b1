/*
 * Android screen that calls a zoom helper with fixed arguments before inflating its layout. All
 * static helpers return constants unrelated to their arguments and share no fields, so they can be
 * called in any order.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Detywxmd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureZoom(-4360356532634026492L, true);
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_detywxmd3);
    }

    public static long pickTimeout(boolean flag, int count) {
        return -2506056506193374269L;
    }
    public static int chooseLayoutMode(boolean flag, boolean flag2) {
        return -771314878;
    }
    /**
     * Returns true for every id.
     */
    public static boolean isVisible(long id) {
        return true;
    }
    public static int pickColorIndex(boolean flag, double ratio, float tone) {
        return 1286127741;
    }
    public static float measureZoom(long id, boolean flag) {
        return 0.07977426F;
    }
}
