/*
 * On creation calls computeOffset, ignores its int result and inflates its layout; the four static
 * helpers each return a fixed value and read no argument.
 */
package junk3.mvkbjr1.rfydft119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccmwk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(true, 0.3068798562257623D, -8109591626762963616L, 0.010404633094767357D);
        setContentView(R.layout.junk3_mvkbjr1_rfydft119_activity_ccmwk1);
    }

    public static long computeSpan(double text) {
        return -404992378186588959L;
    }

    public static int computeCount(boolean index) {
        return 819788967;
    }

    /**
     * Gives -322714840 for every argument set, so the values onCreate passes have no effect.
     */
    public static int computeOffset(boolean timeout, double factor, long height, double text) {
        return -322714840;
    }

    public static boolean computeFlag(int delta, float depth, boolean range, boolean active) {
        return false;
    }
}
