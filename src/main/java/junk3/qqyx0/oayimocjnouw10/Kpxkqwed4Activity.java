/*
 * Activity whose onCreate only calls super and sets its layout. The two static helpers return
 * constants and are not called in this class.
 */
package junk3.qqyx0.oayimocjnouw10;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Kpxkqwed4Activity extends Activity {
    /**
     * Always returns true.
     */
    public static boolean isActive() {
        return true;
    }

    public static int selectCode(boolean pick, int seed, boolean toggle) {
        return -1822497806;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qqyx0_oayimocjnouw10_activity_kpxkqwed4);
    }
}
