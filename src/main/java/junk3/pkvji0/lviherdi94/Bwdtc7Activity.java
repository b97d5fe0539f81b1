/*
 * Activity whose onCreate calls scoreChoice, drops its result and then inflates its own layout.
 * Each static helper returns a fixed constant, whatever it is given.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Bwdtc7Activity extends Activity {
    public static long readCounter() {
        return -337225712541547198L;
    }

    /**
     * Returns the same negative int for every combination of arguments.
     */
    public static int scoreChoice(boolean btn, float gesture, boolean msgReq) {
        return -2032477642;
    }

    public static long readOffset() {
        return -2814386044052102556L;
    }

    public static int readSlot() {
        return 1347003711;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreChoice(true,0.1022051f,false);
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_bwdtc7);
    }
}
