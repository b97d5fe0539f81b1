/*
 * An Android screen that calls a static time-offset method before inflating its layout. The
 * state-clearing and entry-saving methods have empty bodies, so no state survives between calls.
 */
package junk0.nr4.jycdqffucovyr55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynnkgi3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        offsetTime(-8609404189497672829L, 0.6609311151863196);
        setContentView(R.layout.junk0_nr4_jycdqffucovyr55_activity_ynnkgi3);
    }

    public static void clearState() {
    }

    /**
     * Writes nothing to any slot, whatever its index.
     */
    public static void saveEntry(long ticks, int slot) {
    }

    /**
     * Does not add to base, so one constant long is returned for any limit.
     */
    public static long offsetTime(long base, double limit) {
        return -5851548861608872157L;
    }

    public static int computeIndex(double score, long ticks, String label) {
        return -1986054446;
    }

}
