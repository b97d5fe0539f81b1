/*
 * Activity that calls getSequence, drops the int it returns, and inflates its layout. The static
 * helpers hold no state and return literal values for any arguments, including null strings.
 */
package junk3.sevv0.fewqqgyj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqrxa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSequence();
        setContentView(R.layout.junk3_sevv0_fewqqgyj17_activity_uqrxa4);
    }

    public static long computeTimestamp(double id, long max, String mode, boolean flag) {
        return -7221654877014514637L;
    }

    public static double estimateRate(int minutes, boolean min, String source, float timestamp) {
        return 0.5754598954977612;
    }

    public static String describeMode() {
        return "oue";
    }

    /**
     * Returns one fixed number, and repeated calls do not advance it.
     */
    public static int getSequence() {
        return 266923458;
    }
}
