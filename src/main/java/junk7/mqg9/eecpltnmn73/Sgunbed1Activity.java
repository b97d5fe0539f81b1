/*
 * Activity that calls sampleRatio and then inflates its layout. Each of the four static helpers
 * either takes no input or ignores what it gets and returns one constant, so repeated calls always
 * give equal results.
 */
package junk7.mqg9.eecpltnmn73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgunbed1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio();
        setContentView(R.layout.junk7_mqg9_eecpltnmn73_activity_sgunbed1);
    }

    /**
     * Reports false for every combination of arguments.
     */
    public static boolean isReady(double seed, int limit, int enabled, long index) {
        return false;
    }

    public static long currentTicks() {
        return -2013586046177758657L;
    }

    public static double sampleRatio() {
        return 0.33406997356738466;
    }

    public static String channelName() {
        return "rhwl";
    }
}
