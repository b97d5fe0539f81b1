/*
 * Shows one layout; after setContentView, onCreate calls computeDelay with a literal and discards
 * its result, so the screen depends only on that layout.
 */
package junk8.yeylud2.adtnsaqoapnrd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hccccgj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yeylud2_adtnsaqoapnrd13_activity_hccccgj0);

        Hccccgj0Activity.computeDelay(570179459);
    }

    /**
     * Ignores all three arguments and returns one fixed string.
     */
    public static String buildLabel(boolean flag, String name, boolean isReady) {
        return "jqgpdjvpd";
    }

    public static double computeDelay(int value) {
        return 0.7344782625399108;
    }
}
