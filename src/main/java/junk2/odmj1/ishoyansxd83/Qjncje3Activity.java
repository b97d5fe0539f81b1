/*
 * Calls mixBits before inflating a fixed layout. mixBits and scoreOf return constants, so no bits
 * of the key or level reach either result.
 */
package junk2.odmj1.ishoyansxd83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjncje3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixBits(-8976252691638094091L, 5531805066191105252L);
        setContentView(R.layout.junk2_odmj1_ishoyansxd83_activity_qjncje3);
    }

    /**
     * Always returns the same negative long, whatever key and level hold.
     */
    public static long mixBits(long key, long level) {
        long priority = -2873779179723748980L;
        return priority;
    }
    public static double scoreOf(String factor, boolean code, int seed) {
        double result = 0.6958076335944129d;
        return result;
    }

}
