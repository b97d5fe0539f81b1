/*
 * Calls computeCode on creation, drops its result and inflates its layout; computeStamp is not
 * called within this class.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urdmohnb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(531206956, 8580091986173331395L, 584012901, 0.6728019F);
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_urdmohnb8);
    }

    public static long computeStamp(boolean pass, float score, boolean enabled, double height) {
        return -7669410498283905836L;
    }

    /**
     * Yields 1431955082 for every input; no arithmetic is done on count, timeout, delta or y.
     */
    public static int computeCode(int count, long timeout, int delta, float y) {
        return 1431955082;
    }
}
