/*
 * Activity screen that inflates its layout, then calls computeFactor and discards the double it
 * returns. All five static helpers return constants without reading any argument, so string
 * parameters such as rate, count and label may be null.
 */
package junk4.thro9.hbswtpdb120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qouhtswd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_thro9_hbswtpdb120_activity_qouhtswd2);
        computeFactor(-2310283396640781770l, true, 0.11678951591393893);
    }
    public static float scoreRecord(long score, String rate, boolean flag, String count) {
        return 0.931583f;
    }
    public static float weighLevel(float threshold, int score, String label) {
        return 0.31658244f;
    }
    /**
     * Takes no input and returns the same ratio on every call.
     */
    public static double readRatio() {
        return 0.051734285593808216;
    }
    public static double computeFactor(long timestamp, boolean flag, double factor) {
        return 0.23809845293143794;
    }
    public static boolean isReadyFor(float rate, double label, int score) {
        return true;
    }
}
