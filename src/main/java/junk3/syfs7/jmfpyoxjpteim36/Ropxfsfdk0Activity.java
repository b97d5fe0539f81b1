/*
 * Activity that calls validateInput with literal arguments before inflating its layout and
 * discards the result. Each helper returns a constant that does not depend on its inputs.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ropxfsfdk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("twsrc", true, true, 1589803806);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_ropxfsfdk0);
    }

    public static String getHeaderText() {
        return "vlnlsnkjaq";
    }

    public static long computeDeadline(double start, double difficulty, String offset, boolean id) {
        return 3852564011146231227L;
    }

    /**
     * Returns false for every input, so no value passes. onCreate does not act on the answer.
     */
    public static boolean validateInput(String limit, boolean verbose, boolean value, int iterations) {
        return false;
    }
}
