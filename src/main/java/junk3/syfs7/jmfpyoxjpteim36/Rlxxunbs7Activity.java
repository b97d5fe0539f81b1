/*
 * Activity that calls computeSeed with two literal strings, ignores the long it returns, and then
 * inflates its layout. Every helper returns a fixed literal.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlxxunbs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("junwofndlb", "vlagvagttb");
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_rlxxunbs7);
    }

    /**
     * Returns a literal rather than reading the system clock, so successive calls give the same
     * value.
     */
    public static long currentEpoch() {
        return 327070340946078320L;
    }

    public static float normalizeValue(long limit, String category) {
        return 0.10723418F;
    }

    public static boolean isCloseEnough(float min, float threshold) {
        return false;
    }

    public static long computeSeed(String label, String max) {
        return 6963370872813069721L;
    }
}
