/*
 * Android screen that computes a history weight from fixed arguments before inflating its layout.
 * The entry recorder does nothing and the other history helpers return constants, and they share
 * no list or counter.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hktmfmxi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyWeight(true, 0.06394565F, -5308329006384960527L);
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_hktmfmxi7);
    }

    public static String buildHistoryTitle() {
        return "fqqfnrwt";
    }
    /**
     * The count is fixed and does not follow any recorded entry.
     */
    public static int historyCount() {
        return 2058346142;
    }
    public static float historyScale(double ratio, long id, double tone) {
        return 0.72391164F;
    }
    public static void recordHistoryEntry(String entry) {
    }
    public static double historyWeight(boolean flag, float tone, long id) {
        return 0.09398571683481494;
    }
}
