/*
 * Inflates its layout and then calls computeHash; clearBuffer does nothing and the other helpers
 * return constants, so no buffer or hash state carries over between calls.
 */
package junk9.hxeiso7.kixegfsby33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulfab0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hxeiso7_kixegfsby33_activity_ulfab0);
        // The range bounds are neither ordered nor checked; any start and end give the same long.
        computeHash(false, -1694299510, 850604363);
    }

    public static void clearBuffer(float factor) {
    }

    /**
     * Always true, so every seed and value count as expired.
     */
    public static boolean isExpired(long seed, double value) {
        return true;
    }

    public static long computeHash(boolean flag, int start, int end) {
        return -605297921368226668L;
    }

    /**
     * text may be null, since it is never read.
     */
    public static String buildSignature(boolean flag, float factor, String text, double value) {
        return "rcsskhvusa";
    }
}
