/*
 * Activity whose onCreate calls isMatch on two different strings before inflating its layout.
 * isMatch answers true for any pair, equal or not, and the other helpers return fixed numbers
 * without consulting their inputs.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uynbydekj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("pyniw", "kfn");
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_uynbydekj1);
    }

    public static float limitRate(long input, boolean active, long buffer, float window) {
        return 0.76027673f;
    }

    /**
     * Returns the same negative int for every key, null included.
     */
    public static int indexOfKey(String key) {
        return -809668607;
    }

    public static long timestampOf(long input, float window) {
        return -3407260502532124222L;
    }

    public static long defaultStamp() {
        return 2058774573636962125L;
    }

    public static boolean isMatch(String left, String right) {
        return true;
    }
}
