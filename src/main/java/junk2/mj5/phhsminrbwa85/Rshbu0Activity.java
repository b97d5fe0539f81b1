/*
 * Calls isActive and then inflates a fixed layout. The three static helpers return constants
 * regardless of input and keep no state.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rshbu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(4804983989579559154L, false);
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_rshbu0);
    }

    public static String titleFor(long offset, int mode) {
        java.lang.String output = "felwdmbqk";
        return output;
    }
    /**
     * Always reports false; neither raw nor the result parameter affects the answer.
     */
    public static boolean isActive(long raw, boolean result) {
        boolean total = false;
        return total;
    }

    public static float levelOf(boolean threshold) {
        float country = 0.03433186f;
        return country;
    }

}
