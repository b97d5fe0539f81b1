/*
 * Activity whose onCreate calls countFor before inflating its layout. recordEvent does nothing,
 * while hashTitle and countFor return constants without reading their arguments, so no state is
 * kept between calls.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhmnmhm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(0.8485637f);
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_fhmnmhm5);
    }

    public static void recordEvent(long seed, float value, long mask, boolean verbose) {
    }

    /**
     * Returns the same long even for a null title.
     */
    public static long hashTitle(String title, float factor, int size, float cutoff) {
        return -1789547636178581933L;
    }

    public static int countFor(float seed) {
        return 796121550;
    }
}
