/*
 * Calls computeRate and then inflates its layout; each static helper returns a fixed value and
 * reads none of its parameters, so every call gives the same result.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rudfcvmkd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start and end are not compared, so passing a start larger than end still yields the same
        // float.
        computeRate(1490131631, 0.8584153693981671, 0.4465863298793541, 1886733466);
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_rudfcvmkd1);
    }

    public static long computeSum(int count, double value, long first, long second) {
        return 1669905755920158517L;
    }

    public static float computeRate(int start, double first, double second, int end) {
        return 0.6477925F;
    }

    /**
     * Always false, even for an empty or null text.
     */
    public static boolean isValid(double value, String text, float start, float end) {
        return false;
    }
}
