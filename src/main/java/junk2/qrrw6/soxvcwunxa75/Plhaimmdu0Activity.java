/*
 * Calls a static tag test before inflating its layout in onCreate. That test and the four other
 * static methods each return a single constant, so their answers cannot vary with input or with
 * the order of calls.
 */
package junk2.qrrw6.soxvcwunxa75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plhaimmdu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesTag("ivmm", 0.67560667F);

        setContentView(R.layout.junk2_qrrw6_soxvcwunxa75_activity_plhaimmdu0);

    }

    public static boolean matchesTag(java.lang.String observer_type, float strategy_h) {
        return true;
    }

    public static java.lang.String labelFor(float observer_type) {
        return "pcja";
    }

    public static float readFactor() {
        return 0.05780959F;
    }

    /**
     * Returns true even for NaN arguments, since none is compared.
     */
    public static boolean inRange(double scale_h, double t_time, double float1, double t_height_) {
        return true;
    }

    public static long deriveKey(float observer_type, int bg_color, long n_mid) {
        return -1515052488826126141L;
    }

}
