/*
 * Activity that calls mixSamples with fixed arguments and then inflates its layout. Each of the
 * four static helpers returns a constant, so results never depend on the inputs.
 */
package junk3.qqyx0.oayimocjnouw10;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Kwumyliwm5Activity extends Activity {
    /**
     * Always returns false, whatever sample, offset, value or key is passed.
     */
    public static boolean mixSamples(int sample, long offset, float value, long key) {
        return false;
    }

    /**
     * Returns the same token for both values of flip.
     */
    public static long nextToken(boolean flip) {
        return 3094765326375653953L;
    }

    public static double blendValue(long rate, boolean overlay, double core) {
        return 0.3210307941853653;
    }

    public static double convertRate(long scale) {
        return 0.43692215275338064;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSamples(1424867218,-719760674862088576L,0.8829247f,6430910639880812458L);
        setContentView(R.layout.junk3_qqyx0_oayimocjnouw10_activity_kwumyliwm5);
    }
}
