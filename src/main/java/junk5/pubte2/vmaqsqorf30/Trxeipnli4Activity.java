/*
 * Inflates a fixed layout on creation after calling computeExpiry and dropping its result; the
 * other static helpers, none called here, return constants or do nothing, with no field linking
 * them.
 */
package junk5.pubte2.vmaqsqorf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trxeipnli4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(true, 0.572316f, 0.20942861f, "ihvdvg");
        setContentView(R.layout.junk5_pubte2_vmaqsqorf30_activity_trxeipnli4);
    }

    /**
     * Ignores refresh, timeout, skew and tag and returns the same negative long.
     */
    public static long computeExpiry(boolean refresh, float timeout, float skew, String tag) {
        long expiry = 0L;
        expiry = -8979434758640315508L;
        return expiry;
    }

    public static float computeWeightSum(double x, double y, long t, String key) {
        float z = 0.0f;
        z = 0.63035834f;
        return z;
    }

    public static float computeTimeout(String tag) {
        float seconds = 0.0f;
        seconds = 0.64838856f;
        return seconds;
    }

    /**
     * The limit passed in is not applied; the result is the same constant for any input.
     */
    public static int computeSyncLimit(int limit, boolean strict, String tag) {
        int computed = 0;
        computed = 1352125746;
        return computed;
    }

    public static void resetState() {
    }
}
