/*
 * Shows one layout when created, after calling hasNext, whose result is dropped. Both static
 * helpers return true.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kntpwvl1Activity extends Activity {

    public static boolean hasNext() {
        return true;
    }

    /**
     * Gives true for any flags, lock time or cap.
     */
    public static boolean checkFlags(boolean used, boolean strict, long lockMs, double cap) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNext();
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_kntpwvl1);
    }
}
