/*
 * Activity that calls labelForState with false, drops the string, and inflates its layout.
 * labelForState gives the same string for true, and logMetric has an empty body, so nothing is
 * recorded.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xurtulf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForState(false);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_xurtulf3);
    }

    public static String labelForState(boolean value) {
        return "dqsnffnh";
    }

    public static long lastOffset() {
        return -4060279218117937453L;
    }

    /**
     * Does not join the three strings, and returns a fixed string even when any of them is null.
     */
    public static String joinSegments(String window, String prefix, String origin) {
        return "dfplshoit";
    }

    public static void logMetric(long force, int magnitude, double bias, String difficulty) {
    }

    public static long computeStep(float limit, float start) {
        return 5061271902138523906L;
    }
}
