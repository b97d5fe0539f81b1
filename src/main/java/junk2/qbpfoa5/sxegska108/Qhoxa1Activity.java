/*
 * Shows one screen built from a layout after onCreate calls a static index helper. That helper and
 * the other three static methods each return one hard-coded value, reading no arguments.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhoxa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(true);

        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_qhoxa1);
    }

    /**
     * Returns the same negative int whether the flag is true or false.
     */
    public static int pickIndex(boolean et_data) {
        return -1181831501;
    }

    public static java.lang.String tagName() {
        return "ycxdljgp";
    }

    public static float measureScale(long enabled, int number, long dest_duration) {
        return 0.38145602F;
    }

    public static long sumOffset(float f_interval, boolean dir, float fade, float f_bg_align) {
        return -3556694324238984575L;
    }

}
