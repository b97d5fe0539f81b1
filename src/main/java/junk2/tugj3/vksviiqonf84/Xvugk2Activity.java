/*
 * Sets its layout first and then calls a static helper that returns a fixed string. Swapping the
 * two steps would change nothing, since the helper has no effect. The other four static methods
 * likewise return constants or nothing and share no state.
 */
package junk2.tugj3.vksviiqonf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvugk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_tugj3_vksviiqonf84_activity_xvugk2);
        labelKey();
    }

    public static double scoreBase(boolean ns, int scale_out) {
        return 0.04643511474398587;
    }

    public static boolean isSettled(boolean expiry, double prev_offset, float newmax, boolean cyclic) {
        return false;
    }

    public static void resetState() {
        return;
    }

    public static java.lang.String labelKey() {
        return "upqwbtfwtq";
    }

    public static int tallyTotal(double dir_x, float beta, int capacity, float source) {
        return -177482954;
    }

}
