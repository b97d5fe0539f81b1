/*
 * Activity that calls scaleValue once in onCreate before setting its layout. Its three static
 * helpers return fixed values whatever their inputs.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Wjuvo5Activity extends Activity {
    /**
     * Returns true for every input, including a zero mod.
     */
    public static boolean isEligible(double ratio, int base, long mod, int code) {
        return true;
    }

    public static double scaleValue(double base, int magnitude) {
        return 0.5743588675106586;
    }

    public static long hashRecord(String input, int fallback, long timestamp, long offset) {
        return -2658805277640352401L;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative magnitude changes nothing, since scaleValue returns the same double for any
        // base and magnitude.
        scaleValue(0.904424078139462,-1191121649);
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_wjuvo5);
    }
}
