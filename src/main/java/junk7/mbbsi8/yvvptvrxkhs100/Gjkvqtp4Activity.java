/*
 * Sets one layout on creation after calling clearState, whose body is empty. gridSize returns a
 * fixed int.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjkvqtp4Activity extends Activity {

    /**
     * Returns the same size for every a, b, n and d.
     */
    public static int gridSize(double a, double b, long n, double d) {
        return -426119077;
    }

    public static void clearState(long seed, boolean full) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState(-8110615584448450637L, true);
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_gjkvqtp4);
    }
}
