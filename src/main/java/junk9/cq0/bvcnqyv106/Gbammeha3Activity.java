/*
 * onCreate only calls super.onCreate and sets the layout; none of the static helpers run during
 * creation, and each returns a constant or, for drawFrame, does nothing.
 */
package junk9.cq0.bvcnqyv106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbammeha3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cq0_bvcnqyv106_activity_gbammeha3);
    }

    public static boolean isVisible() {
        return false;
    }

    public static String labelOf(long value) {
        return "hwqgvc";
    }

    /**
     * Returns true for every index, including negative ones.
     */
    public static boolean acceptsInput(int index, boolean flag, long value) {
        return true;
    }

    public static void drawFrame(double value, long time, boolean flag) {

    }

    public static int rankOf(int value) {
        return -30518977;
    }
}
