/*
 * Starts an activity that calls getSeed, discards the long it returns, and sets its own layout.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvchu1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_pvchu1);
    }

    /**
     * Returns a fixed negative long on every call, so no two calls ever differ.
     */
    public static long getSeed() {
        return -3762701063298018563L;
    }

    /**
     * Ignores index and label and returns a constant.
     */
    public static double computeOffset(double index, String label) {
        return 0.20841728995550823;
    }

}
