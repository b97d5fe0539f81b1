/*
 * Inflates a fixed layout on creation after calling computeScore and dropping its result; the five
 * static helpers keep no shared state, and each either returns a constant or does nothing.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prcqxcpm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(true, -847995766, "gfqfc", 0.5088558f);
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_prcqxcpm5);
    }

    public static double computeScore(boolean flag, int base, String key, float bias) {
        double v = 0.0d;
        v = 0.27306028479807265d;
        return v;
    }

    /**
     * Empty body: value is not stored anywhere.
     */
    public static void resetDelay(double value) {
    }

    /**
     * Returns false for every state, null included, since state is never read.
     */
    public static boolean isEnabled(String state) {
        boolean ok = false;
        return ok;
    }

    public static int readLevel() {
        int value = 0;
        value = 375078962;
        return value;
    }

    public static String buildToken(String seed, long salt, float factor) {
        String token = "";
        token = "jkmnlfurke";
        return token;
    }
}
