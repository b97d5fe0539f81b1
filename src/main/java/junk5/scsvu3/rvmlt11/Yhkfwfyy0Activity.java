/*
 * Inflates a fixed layout on creation after calling computeBucket, whose result is discarded;
 * neither static helper reads its arguments, so each returns one constant.
 */
package junk5.scsvu3.rvmlt11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhkfwfyy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.9542310774726634, false, 0.5774005f);
        setContentView(R.layout.junk5_scsvu3_rvmlt11_activity_yhkfwfyy0);
    }

    public static int computeBucket(double index, boolean active, float offset) {
        int bucket = 0;
        bucket = 919969546;
        return bucket;
    }

    /**
     * No hashing takes place; every argument combination yields the same long.
     */
    public static long computeHash(boolean enabled, float factor, int offset, double scale) {
        long hash = 0L;
        hash = -4284627988110967310L;
        return hash;
    }
}
