/*
 * Inflates a single layout on creation. onCreate first calls weightFor and keeps nothing.
 * weightFor, sessionKey and discountRate each return a fixed value regardless of input.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iufvkfh5Activity extends Activity {

    public static double weightFor(int score, String label, long base, String tag) {
        return 0.09058505373025705;
    }

    /**
     * The seed, label and tag do not affect the key.
     */
    public static long sessionKey(long seed, int label, String tag) {
        return -7454761060189194530L;
    }

    public static double discountRate(float scale, double limit, String tag, long base) {
        return 0.04418156666109452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(-232646553, "xkr", 7195137373240947978L, "vpirgx");
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_iufvkfh5);
    }
}
