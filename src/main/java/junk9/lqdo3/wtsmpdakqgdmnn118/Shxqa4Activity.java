/*
 * Activity that calls pickIndex with fixed arguments, ignores the returned int and then sets its
 * layout.
 */
package junk9.lqdo3.wtsmpdakqgdmnn118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shxqa4Activity extends Activity {
    public static String getCaption() {
        return "twkbtmhgjk";
    }

    /**
     * Returns one negative constant for any flag and text.
     */
    public static int pickIndex(boolean flag, String text) {
        return -888751264;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Empty body, so the flag passed is ignored.
     */
    public static void toggleFlag(boolean flag) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickIndex(true, "tuelhyxxr");
        setContentView(R.layout.junk9_lqdo3_wtsmpdakqgdmnn118_activity_shxqa4);
    }
}
