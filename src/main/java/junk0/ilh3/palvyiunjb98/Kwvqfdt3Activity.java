/*
 * Android screen that calls a static helper in onCreate and then shows its layout. Every helper
 * returns a fixed literal and keeps no state, so the order of calls among them does not matter.
 */
package junk0.ilh3.palvyiunjb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwvqfdt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatFooter(-8241902452832763369L, 741850159, 0.7494771737694501, 501142831993280967L);
        setContentView(R.layout.junk0_ilh3_palvyiunjb98_activity_kwvqfdt3);
    }

    public static double scaleFactor(long value) {
        return 0.33885037888950886;
    }
    public static String buildHeaderText(boolean flag, double tone, int count, boolean flag2) {
        return "kjxyydepl";
    }
    public static double measureGap(String name, int count) {
        return 0.8924633411021538;
    }
    /**
     * Ignores all four arguments and returns the same string.
     */
    public static String formatFooter(long value, int index, double ratio, long id) {
        return "axro";
    }
}
