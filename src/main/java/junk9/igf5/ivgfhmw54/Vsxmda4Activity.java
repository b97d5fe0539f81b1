/*
 * Calls computeMeter before attaching its layout; both static helpers return fixed values and read
 * none of their parameters.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsxmda4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments, including the negative seed, are ignored; the float returned does not
        // depend on them.
        computeMeter(0.36556603527728615, true, -5177931396486354824L, 0.503389022123545);
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_vsxmda4);
    }

    /**
     * Returns the same int for any text, null included.
     */
    public static int computeTicks(String text) {
        return 135198763;
    }

    public static float computeMeter(double first, boolean flag, long seed, double second) {
        return 0.5997776F;
    }
}
