/*
 * Displays one screen: onCreate calls estimateDuration, does not keep the returned long, and then
 * sets the layout. Each static helper returns a constant independent of its inputs, so isExpired
 * reports false for every timestamp and countRetries gives one count for any key.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkkhinhig7Activity extends Activity {

    public static int countRetries(String key, long delay) {
        return 171652212;
    }

    public static long estimateDuration(float speed, double distance) {
        return -5748900902392874025L;
    }

    public static float calculateRatio(String key, long total, int count, float weight) {
        return 0.32470435f;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDuration(0.93347585f, 0.07200433291070985);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_hkkhinhig7);

    }

}
