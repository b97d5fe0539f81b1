/*
 * Calls applyThreshold, then shows one fixed layout. The four static helpers each return a
 * constant or do nothing, and none reads its arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {

    public static String buildKey(long offset, String suffix, double factor, double ratio) {
        return "lgna";
    }

    public static boolean matchesPattern(boolean invert, float factor, String tag, float ratio) {
        return true;
    }

    /**
     * Returns false for every token check, just as matchesPattern returns true for every input,
     * whatever tag is given.
     */
    public static boolean verifyToken(double offset, String tag, double factor, double ratio) {
        return false;
    }

    public static void applyThreshold(double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.8483313575007511);
        setContentView(R.layout.junk6_gn8_mhclstb64_activity_qhmerdlvk0);
    }
}
