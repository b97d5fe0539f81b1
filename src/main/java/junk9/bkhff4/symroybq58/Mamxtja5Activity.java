/*
 * onCreate calls readScale and drops its constant float before setting the layout. Each helper
 * returns one fixed value whatever its arguments, and none reads or writes fields.
 */
package junk9.bkhff4.symroybq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mamxtja5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mamxtja5Activity.readScale();
        setContentView(R.layout.junk9_bkhff4_symroybq58_activity_mamxtja5);
    }

    /**
     * The index is the same negative constant for every input.
     */
    public static int pickIndex(boolean flag, boolean other, float amount, double value) {
        return -1394174162;
    }

    public static float weighText(String text, double weight, boolean flag) {
        return 0.769069F;
    }

    public static float readScale() {
        return 0.41088372F;
    }

    public static long nextTick(boolean flag, int count) {
        return 4379399357219015949L;
    }

    /**
     * Returns false even when amount is far below limit.
     */
    public static boolean checkLimit(float amount, long limit) {
        return false;
    }
}
