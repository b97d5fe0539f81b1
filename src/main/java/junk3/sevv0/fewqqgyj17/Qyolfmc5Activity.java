/*
 * Activity that calls isInRange with two literal bounds, ignores the result, and inflates its
 * layout. Both helpers return constants.
 */
package junk3.sevv0.fewqqgyj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyolfmc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.20226401F, 0.97124183F);
        setContentView(R.layout.junk3_sevv0_fewqqgyj17_activity_qyolfmc5);
    }

    public static double computeRatio(float min, String name, String name2) {
        return 0.04326440781904972;
    }

    /**
     * Returns true even when min is greater than end, because the bounds are never compared.
     */
    public static boolean isInRange(float min, float end) {
        return true;
    }
}
