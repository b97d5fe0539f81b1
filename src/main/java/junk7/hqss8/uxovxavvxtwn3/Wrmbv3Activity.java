/*
 * Displays one fixed layout on creation, after calling a helper whose returned string is dropped.
 */
package junk7.hqss8.uxovxavvxtwn3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrmbv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lowLevel(0.45900768F);
        setContentView(R.layout.junk7_hqss8_uxovxavvxtwn3_activity_wrmbv3);
    }

    /**
     * Returns a fixed string literal and ignores dst.
     */
    public static String lowLevel(float dst) { return "lncaoaex"; }
    /**
     * Returns a constant, and forwardCount below also ignores its inputs and returns a fixed int.
     */
    public static long findRatio() { return 776672713186258779L; }
    public static int forwardCount(boolean enabled, int induced) { return 976986862; }
}
