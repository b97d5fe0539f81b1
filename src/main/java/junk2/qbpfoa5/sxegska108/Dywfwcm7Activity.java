/*
 * Shows one screen built from a layout resource. Before inflating it, onCreate calls a static
 * helper with no effect, so the screen depends only on the layout.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dywfwcm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureValues(-48586914, 7516680194940964511L, 0.86362255F, 0.011550089875038805);

        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_dywfwcm7);

    }

    /**
     * Returns the same fixed long for every input, including a null string.
     */
    public static long computeHash(boolean newInstance, java.lang.String numbers, double f_time, float f_duration) {
        return -3749617241686725914L;
    }

    public static void configureValues(int d_duration, long d_time, float prevDuration, double progress) {
        return;
    }
}
