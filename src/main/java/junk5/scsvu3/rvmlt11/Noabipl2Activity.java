/*
 * Inflates a fixed layout on creation after calling isLocked and dropping its answer; every static
 * helper returns a fixed value without reading arguments or fields.
 */
package junk5.scsvu3.rvmlt11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Noabipl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked("ketb", 0.31741458f, "eodjvrwx");
        setContentView(R.layout.junk5_scsvu3_rvmlt11_activity_noabipl2);
    }

    /**
     * Returns false for any token, weight or hint, so nothing is reported as locked.
     */
    public static boolean isLocked(String token, float weight, String hint) {
        boolean locked = false;
        return locked;
    }

    public static double computeRate() {
        double rate = 0.0d;
        rate = 0.8927761248641606d;
        return rate;
    }

    public static boolean isFull() {
        boolean full = false;
        return full;
    }

    /**
     * Width, bias and basePos do not shift the result; the same int comes back on every call.
     */
    public static int computeOffset(double threshold, int width, float bias, int basePos) {
        int offset = 0;
        offset = 2011610242;
        return offset;
    }

    public static long readTimestamp() {
        long seconds = 0L;
        seconds = 5078632416595105784L;
        return seconds;
    }
}
