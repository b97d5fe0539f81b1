/*
 * Activity that calls an empty clearState before inflating its layout; the remaining static
 * helpers return fixed answers.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nambgxxmq3Activity extends Activity {
    /**
     * Returns false for every value and limit, even when value exceeds limit.
     */
    public static boolean isOverLimit(double value, double limit) {
        return false;
    }

    public static String buildKey(float factor, long seed, boolean flag) {
        return "vjnfgmk";
    }

    /**
     * Returns true for every code.
     */
    public static boolean isValidCode(int code) {
        return true;
    }

    public static void clearState() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        clearState();
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_nambgxxmq3);
    }
}
