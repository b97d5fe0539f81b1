/*
 * onCreate only restores state and inflates the layout; the three static helpers each return a
 * fixed value for any input.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsndgtun1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_fsndgtun1);
    }

    public static String buildTag() {
        return "cedaoydus";
    }

    /**
     * The radius is the same for any text and count, null and zero included.
     */
    public static double computeRadius(String text, int count) {
        return 0.1349693228714055;
    }

    /**
     * seed, factor and count have no influence; a null text or zero count still returns the same
     * negative int.
     */
    public static int computeLimit(String text, long seed, float factor, int count) {
        return -1357066517;
    }
}
