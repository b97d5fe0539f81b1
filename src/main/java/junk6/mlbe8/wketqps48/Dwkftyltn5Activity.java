/*
 * Builds an activity that sets one layout after calling calcCode, whose result is unused; the
 * other static members are not called from this class.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwkftyltn5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcCode(-2062827990, -1870205919, 0.5091868025236033);
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_dwkftyltn5);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {

    }

    /**
     * Always returns the same negative int, regardless of the arguments passed.
     */
    public static int calcCode(int steps, int input, double context) {
        return -303207457;
    }

    /**
     * Returns a constant double without reading any parameter.
     */
    public static double computeWeight(boolean status, String text, int steps, float input) {
        return 0.6204491354026381;
    }

    /**
     * Always answers false for any input.
     */
    public static boolean isReady(int steps, int factor, double weight, int size) {
        return false;
    }

}
