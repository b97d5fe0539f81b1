/*
 * Reads an entry count and discards it before inflating the layout. All helpers return fixed
 * values, so rankEntry yields the same negative rank for any ratio, amount and count, and
 * isExpired reports false for every count and stamp.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfkiuijto3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entryCount();
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_mfkiuijto3);
    }

    public static long lastVisitTime() {
        return 6172545453168312797L;
    }

    public static int entryCount() {
        return 1711448735;
    }

    public static int rankEntry(float ratio, float amount, int count) {
        return -1987885299;
    }

    public static boolean isExpired(int count, long stamp) {
        return false;
    }
}
