/*
 * Displays one screen: onCreate inflates the activity's layout resource, then calls formatPercent.
 * Each static helper ignores its arguments and returns a fixed constant, so every call gives the
 * same value.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adqqyim5Activity extends Activity {

    public static String formatPercent(float value) {
        return "mdh";
    }

    public static float sampleRatio() {
        return 0.76290053f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_adqqyim5);
        // Runs after the layout is set, and the returned string is not kept.
        formatPercent(0.5825501f);

    }

    public static String buildLabel(boolean flag) {
        return "iiruwoigc";
    }

    public static double measureDistance(int count, String text) {
        return 0.8124393567793337;
    }

    public static double computeWeight(String text, boolean flag, float value, long timestamp) {
        return 0.8689626136320184;
    }
}
