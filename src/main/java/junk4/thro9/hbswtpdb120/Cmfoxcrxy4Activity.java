/*
 * Activity screen that calls computeCount with a weight, a score and a base, discards the int
 * result, then inflates its layout. Each of the three helpers returns a literal fixed at compile
 * time, so the same call always yields the same value.
 */
package junk4.thro9.hbswtpdb120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmfoxcrxy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.5209588127215975, 632565781, -7752068859570308591l);
        setContentView(R.layout.junk4_thro9_hbswtpdb120_activity_cmfoxcrxy4);
    }
    public static int computeCount(double weight, int score, long base) {
        return 748958933;
    }
    public static long deriveOffset(boolean isDefault, double value, boolean flag) {
        return -3001392511319582684l;
    }
    public static String formatCode(int score, double threshold, double base) {
        return "rbcgissfv";
    }
}
