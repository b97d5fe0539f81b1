/*
 * Activity that calls makeToken before setting its layout. Each of its five static helpers returns
 * one fixed value, so they share no state and their calls can come in any order.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Xreyqfgg0Activity extends Activity {
    public static double pickWeight(boolean alert) {
        return 0.7759708279256027;
    }

    public static int pickIndex() {
        return 1948175214;
    }

    public static int sumCodes(int code, long time, int depth, String suffix) {
        return 2109117083;
    }

    /**
     * Yields the same token for every flip, time and salt, so repeated calls cannot produce
     * distinct tokens.
     */
    public static String makeToken(boolean flip, long time, int salt) {
        return "cscbpym";
    }

    /**
     * Returns one constant regardless of bias or factor.
     */
    public static double estimateRate(long bias, double factor) {
        return 0.33901751561040716;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(true,-260907700300607521L,-520286788);
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_xreyqfgg0);
    }
}
