/*
 * Android screen whose onCreate calls applyAdjust, a method with an empty body, before inflating
 * its layout; the other static helpers return fixed strings and read no state.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AdjustActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjust(0.2642537403194598D, true, 0.5210445182434156D);
        setContentView(R.layout.junk8_scd3_wqymyydf26_activity_jwcrit4);
    }

    public static String getTitleText() {
        return "jbuj";
    }

    public static String formatLabel(float factor, long active, String tag) {
        return "lko";
    }

    public static void applyAdjust(double label, boolean total, double level) {
    }
}
