/*
 * Calls an empty weight hook and then inflates its layout. The three value-returning helpers
 * ignore their arguments, so normalizeScore maps every score, for example both 0 and 1, to the
 * same float.
 */
package junk1.yns8.qkfuurgxuyaxlw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imoawnlb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWeight(true, 0.2897358F);
        setContentView(R.layout.junk1_yns8_qkfuurgxuyaxlw113_activity_imoawnlb0);
    }

    public static float sampleRate(double value) {
        return 0.19767487F;
    }

    public static float normalizeScore(float score) {
        return 0.585168F;
    }

    public static long pickTimeout(float ratio) {
        return -6579582191171485978L;
    }

    public static void applyWeight(boolean enabled, float ratio) {
    }
}
