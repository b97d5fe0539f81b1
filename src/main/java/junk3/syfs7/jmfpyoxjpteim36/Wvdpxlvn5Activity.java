/*
 * Activity that passes literal longs and an int to resetWindow, whose body is empty, then inflates
 * its layout. The two getters return constant values.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvdpxlvn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetWindow(-4862684940171120575L, 1134725603, 1755308231614794691L);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_wvdpxlvn5);
    }

    public static void resetWindow(long counter, int retry, long level) {
    }

    /**
     * Returns a literal rather than a stored time, so no sync can update it.
     */
    public static long lastSyncTime() {
        return -7178735439670702525L;
    }

    public static int getMaxRows() {
        return -84721830;
    }
}
