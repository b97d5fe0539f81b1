/*
 * Activity that calls an empty static method with fixed arguments before setting its layout, so
 * its visible state comes only from that layout.
 */
package junk9.lqdo3.wtsmpdakqgdmnn118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvqtpf0Activity extends Activity {
    /**
     * Does nothing with any of its four arguments.
     */
    public static void showBanner(String text, boolean flag, float factor, boolean otherFlag) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showBanner("tye", false, 0.9858419f, true);
        setContentView(R.layout.junk9_lqdo3_wtsmpdakqgdmnn118_activity_wvqtpf0);
    }
}
