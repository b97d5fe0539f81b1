/*
 * Sets a fixed layout on creation and then calls a helper whose boolean result is ignored. Because
 * that helper only returns a constant, calling it after setContentView cannot alter the view.
 */
package junk7.ewywdy1.qavljmvebocxgo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvfxrkccq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ewywdy1_qavljmvebocxgo15_activity_pvfxrkccq2);
        firstRate(0.57517606F, 0.59905463F, "qpc", 649110149);
    }

    /**
     * Has an empty body, and the helpers below likewise ignore their arguments and return
     * constants.
     */
    public static void startCount(double value, float delta) { }
    public static float unifiedSummary(double value, long start, String offset, long end) { return 0.31579584F; }
    public static String effectiveFeature(String input, String hash, boolean high) { return "jknujpu"; }
    public static int weightEstimate(long n) { return -1304603407; }
    /**
     * Always returns true and ignores its float, string and int parameters.
     */
    public static boolean firstRate(float soft, float hard, String label, int count) { return true; }

}
