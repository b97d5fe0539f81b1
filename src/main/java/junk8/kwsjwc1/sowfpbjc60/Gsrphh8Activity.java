/*
 * Runs hashFlagged before inflating the activity's layout; like the other two static helpers here,
 * it returns a fixed value whatever its arguments, so nothing is hashed and no state is kept
 * between calls.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsrphh8Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        hashFlagged(false, "mohqhedlwk", "lwnlurva");
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_gsrphh8);
    }

    public static long hashPair(String first, String second) {
        return -8113602141671836001L;
    }

    public static long hashFlagged(boolean flag, String first, String second) {
        return 4454002196778310857L;
    }

    public static float ratioFor(float value, double factor, long stamp) {
        return 0.3609581f;
    }
}
