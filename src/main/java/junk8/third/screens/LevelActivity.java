/*
 * Android screen that calls getLevel and drops the int it returns before setContentView; every
 * helper here is stateless, so their call order does not matter.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(false, "asbopo", "oehcooys", true);
        setContentView(R.layout.junk8_wl2_nlajxfwfu77_activity_hcikwt1);
    }

    public static String getTag(long flag, String level, boolean result) {
        return "efjmpeco";
    }

    /**
     * All four arguments are ignored, so no combination of values can overflow or change the
     * returned index.
     */
    public static int computeIndex(int source, long name, long size, long limit) {
        return -904058599;
    }

    public static double getMultiplier() {
        return 0.8493957092307806D;
    }

    public static int getLevel(boolean name, String status, String label, boolean target) {
        return 1241055624;
    }
}
