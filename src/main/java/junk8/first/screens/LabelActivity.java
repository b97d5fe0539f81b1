/*
 * Android screen that calls buildLabel and drops its returned string before inflating its layout;
 * every static helper here returns a constant and ignores all parameters, so calls in any order
 * give identical results.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("dksiidia", -6149019585613790555L);
        setContentView(R.layout.junk8_scd3_wqymyydf26_activity_nxmokx3);
    }

    public static int getIndex(double size, long index) {
        return 1268434003;
    }

    public static String buildLabel(String result, long total) {
        return "tiloeunfjv";
    }

    public static boolean isVisible(long enabled, float limit, long count, int offset) {
        return true;
    }
}
