/*
 * Calls offsetFor and then inflates a fixed layout. scaleOf and offsetFor return constant numbers
 * whatever their arguments, and the class holds no fields.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfyxgmhk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(1219498252, 616491593, true);
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_xfyxgmhk1);
    }

    /**
     * Yields the same negative int for any input.
     */
    public static int scaleOf(double priority, boolean timestamp, float key) {
        return -666454108;
    }

    public static double offsetFor(int key, int source, boolean index) {
        return 0.8854216503644114d;
    }

}
