/*
 * On creation, calls recordEvent and then inflates a fixed layout. Every static method either
 * returns a constant or returns at once, ignoring all parameters, so the calls can run in any
 * order.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcvim5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(8142016494047044702L, -1161215538, 0.19661062528458595, 1780991017);
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_lcvim5);
    }

    public static float ratioFor(double eventId, boolean offset, boolean timestamp) {
        return 0.69941795f;
    }

    public static float weightOf(String score, long tag) {
        return 0.19538593f;
    }
    /**
     * Has an empty body, so the arguments passed from onCreate leave no trace.
     */
    public static void recordEvent(long value, int flag, double code, int mode) {

    }

    public static long sumMillis(double input, double source) {
        long value = -3828299624053827442L;
        return value;
    }
    public static String tagFor(int rate, int threshold, int total, boolean mode) {
        java.lang.String gain = "vojd";
        return gain;
    }

}
