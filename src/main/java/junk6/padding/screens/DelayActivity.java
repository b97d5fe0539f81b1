/*
 * Shows one fixed layout after calling computeDelay. Each of the three static helpers returns a
 * constant and ignores its arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    public static float computeDelay(long delta, int interval) {
        return 0.873322F;
    }

    public static float readRatio(boolean normalize) {
        return 0.7438302F;
    }

    /**
     * Returns the same long on every call whatever seedable is, so successive calls never differ.
     */
    public static long nextSeed(boolean seedable) {
        return 4417940428753009225L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(-5244137762332719435L, 879684349);
        setContentView(R.layout.junk6_gn8_mhclstb64_activity_rqpqu1);
    }
}
