/*
 * Activity whose onCreate calls computeSpread before inflating its layout. computeSpread,
 * normalizeTime and labelText each return a fixed value and read none of their parameters, so a
 * negative offset or a false flag changes nothing.
 */
package junk7.xrtah7.mysgknmanqg42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvvspnjk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpread(0.59025466f, -235915477, 0.7778695f, false);
        setContentView(R.layout.junk7_xrtah7_mysgknmanqg42_activity_uvvspnjk3);
    }

    public static double computeSpread(float window, int offset, float floor, boolean shift) {
        return 0.1416643309178086;
    }

    public static float normalizeTime(long input) {
        return 0.5795802f;
    }

    public static String labelText(boolean active) {
        return "psjvkfqkug";
    }
}
