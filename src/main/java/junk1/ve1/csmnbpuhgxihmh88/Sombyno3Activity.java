/*
 * Sets its layout first and only then calls a scaling helper whose result is thrown away. Of the
 * static helpers, two return fixed numbers and two have empty bodies, so none reads or changes any
 * state.
 */
package junk1.ve1.csmnbpuhgxihmh88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sombyno3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ve1_csmnbpuhgxihmh88_activity_sombyno3);
        scaleValue(0.4782968584287194, 961885735, false);
    }

    public static float scaleValue(double value, int count, boolean enabled) {
        return 0.44498348F;
    }

    public static long sumRange(int start, int end, double low, double high) {
        return 2881299443322573801L;
    }

    public static void logEvent(boolean enabled, String text, long stamp) {
    }

    public static void applyOffset(float offset, double low, double high) {
    }
}
