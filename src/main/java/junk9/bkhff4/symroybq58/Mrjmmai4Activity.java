/*
 * onCreate calls ratioOf with literal arguments, ignores the returned double, then sets the
 * layout.
 */
package junk9.bkhff4.symroybq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrjmmai4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mrjmmai4Activity.ratioOf(0.34931135F, true);
        setContentView(R.layout.junk9_bkhff4_symroybq58_activity_mrjmmai4);
    }

    /**
     * Ignores all four arguments, so null strings have no effect because they are never read.
     */
    public static float scoreInput(long value, boolean flag, String first, String second) {
        return 0.7830226F;
    }

    public static double ratioOf(float amount, boolean flag) {
        return 0.6924681066125188;
    }
}
