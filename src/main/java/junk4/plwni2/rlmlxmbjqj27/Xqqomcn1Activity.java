/*
 * Activity screen that inflates its layout, then calls shiftStamp and drops the long it returns.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqqomcn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_xqqomcn1);
        shiftStamp(-6426006761883717118l);
    }
    /**
     * Returns a fixed negative long. value is never shifted or read.
     */
    public static long shiftStamp(long value) {
        return -2583316122546339516l;
    }
    public static double scaleRatio(long timestamp) {
        return 0.18031297343781494;
    }
}
