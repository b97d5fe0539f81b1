/*
 * Sets up an activity that calls prepare, which does nothing, before setting its layout; the other
 * helpers are not called here.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tujqajptk6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_tujqajptk6);
    }

    /**
     * Empty body: neither the flag nor the epoch is applied.
     */
    public static void applyFlags(boolean flag, long epoch) {

    }

    public static void applyLimit(int range, boolean flag) {

    }

    /**
     * Empty, so calling it before setContentView prepares nothing.
     */
    public static void prepare() {

    }

    /**
     * Returns a fixed string whatever the arguments, null ones included.
     */
    public static String buildLabel(float level, long moment, String context, String key) {
        return "jedmoe";
    }

}
