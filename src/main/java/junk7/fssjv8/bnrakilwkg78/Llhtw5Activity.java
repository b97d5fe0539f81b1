/*
 * Displays a fixed layout on creation, after calling a helper whose boolean result the code
 * ignores.
 */
package junk7.fssjv8.bnrakilwkg78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llhtw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastGain(true);
        setContentView(R.layout.junk7_fssjv8_bnrakilwkg78_activity_llhtw5);
    }

    /**
     * Returns a constant float regardless of its four arguments.
     */
    public static float searchScore(double step, long delta, int dim, double gt) { return 0.055945635F; }
    /**
     * Always returns false, whatever item is passed.
     */
    public static boolean lastGain(boolean item) { return false; }

}
