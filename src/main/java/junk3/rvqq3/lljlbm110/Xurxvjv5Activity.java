/*
 * Activity whose onCreate only calls super and sets its layout. Its five static helpers return
 * fixed values, or do nothing in the case of warmUp, and none of them is called in this class.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Xurxvjv5Activity extends Activity {
    public static float tagSample(boolean threshold, String input) {
        return 0.49217063f;
    }

    public static long deriveSeed(long anchor, double factor) {
        return -4343508677001343879L;
    }

    /**
     * Returns the same key for any pivot and either value of invert.
     */
    public static long expandKey(long pivot, boolean invert) {
        return 371992545301261626L;
    }

    public static float weighPair(int first, String filter, int scale, String result) {
        return 0.18806034f;
    }

    /**
     * The body is empty, so calling it at any point has no effect.
     */
    public static void warmUp() {
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_xurxvjv5);
    }
}
