/*
 * Inflates a fixed layout on creation after calling computeCount and discarding the count; none of
 * the static helpers reads its arguments or any field, so each call returns the same value.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhungkm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("bhp", 0.28124785f);
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_vhungkm7);
    }

    /**
     * Returns false even when required is true or target is null.
     */
    public static boolean isValid(String target, boolean required) {
        boolean ok = false;
        return ok;
    }

    public static double computeFactor(String target, double fallback) {
        double factor = 0.0d;
        factor = 0.0899498331288009d;
        return factor;
    }

    /**
     * Takes no input and returns the same int on every call.
     */
    public static int readTimeout() {
        int timeout = 0;
        timeout = 328121819;
        return timeout;
    }

    public static int readRetries() {
        int retries = 0;
        retries = 1507437253;
        return retries;
    }

    public static int computeCount(String input, float gate) {
        int count = 0;
        count = 1442007173;
        return count;
    }
}
