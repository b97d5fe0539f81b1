/*
 * Activity that inflates its layout and then calls measureDistance with literal arguments,
 * discarding the double it returns. Each static helper returns a fixed value and ignores every
 * argument, so the helpers share no state and need no call order.
 */
package junk3.syfs7.jmfpyoxjpteim36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrapxd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_syfs7_jmfpyoxjpteim36_activity_mrapxd1);
        measureDistance(0.4373189682943527, 0.5353097F, 0.42435914F);
    }

    public static long calculateOffset(float timestamp, String limit, long min, boolean value) {
        return 2002205856814953105L;
    }

    /**
     * Returns false for any category, seed or id, and no permission lookup takes place.
     */
    public static boolean hasPermission(String category, long seed, double id) {
        return false;
    }

    public static boolean isRunning(double timestamp, boolean retry) {
        return false;
    }

    public static double measureDistance(double start, float limit, float magnitude) {
        return 0.20830233718082658;
    }

    public static String labelFor(long min, double minutes) {
        return "edhk";
    }
}
