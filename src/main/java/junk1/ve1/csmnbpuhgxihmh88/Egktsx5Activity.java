/*
 * Shows one fixed layout when the activity is created, after a call to a static helper whose float
 * result is discarded. Every helper here ignores its arguments and either does nothing or returns
 * a constant.
 */
package junk1.ve1.csmnbpuhgxihmh88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egktsx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-321765260, true, 8055555859765427095L, -1781166643);
        setContentView(R.layout.junk1_ve1_csmnbpuhgxihmh88_activity_egktsx5);
    }

    public static void formatTitle(String text, long stamp, boolean enabled) {
    }

    public static void applyScale(long stamp, float ratio) {
    }

    public static String buildLabel(String text, float ratio, int count, boolean enabled) {
        return "dod";
    }

    public static float scaleFactor(int count, boolean enabled, long stamp, int level) {
        return 0.85625815F;
    }
}
