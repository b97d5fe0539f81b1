/*
 * Displays one screen whose layout is set in onCreate after a call to deriveAlpha. Both helpers
 * return fixed values, and deriveAlpha gives the same float whether or not inverted is set.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlurmwwsf1Activity extends Activity {

    public static float deriveAlpha(double ratio, boolean inverted) {
        return 0.17016995f;
    }

    public static double currentRate() {
        return 0.42232269719207594;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveAlpha(0.9704207722609266, true);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_tlurmwwsf1);
    }

}
