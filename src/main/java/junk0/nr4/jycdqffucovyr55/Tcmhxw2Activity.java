/*
 * An Android screen that calls a static summing method with fixed arguments before inflating its
 * layout. The helpers return constants and do no arithmetic on what they receive.
 */
package junk0.nr4.jycdqffucovyr55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcmhxw2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No addition happens, so the two large long arguments cannot overflow here, and the
        // result is discarded.
        sumParts(-2082468665, 0.08197496231926171, 3022107056631764490L, 7899425578515415900L);
        setContentView(R.layout.junk0_nr4_jycdqffucovyr55_activity_tcmhxw2);
    }

    /**
     * Builds nothing from seed, flag or ticks, so the same string comes back on each call.
     */
    public static String makeKey(double seed, boolean flag, long ticks) {
        return "wymr";
    }

    public static double getSpeed() {
        return 0.4641763249868296;
    }

    public static int sumParts(int limit, double delta, long seed, long offset) {
        return -2090637332;
    }

    public static long computeDelta(boolean flag, String label, double seed, boolean parity) {
        return 1385741850121318679L;
    }

}
