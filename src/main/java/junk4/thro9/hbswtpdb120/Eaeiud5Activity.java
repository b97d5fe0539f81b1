/*
 * Activity screen that calls computeWindow with a ratio, two longs and a tag, drops the long
 * result, then inflates its layout.
 */
package junk4.thro9.hbswtpdb120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaeiud5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(0.25081795941038765, 6949793080830041911l, "dnfpfcwrj", 6840845530837484944l);
        setContentView(R.layout.junk4_thro9_hbswtpdb120_activity_eaeiud5);
    }
    /**
     * Returns false for any input, including a null tag, because tag is never read.
     */
    public static boolean isSatisfied(long value, float factor, boolean isVisible, String tag) {
        return false;
    }
    public static long computeWindow(double ratio, long timestamp, String tag, long value) {
        return -7370269991953957001l;
    }
}
