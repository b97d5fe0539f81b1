/*
 * onCreate calls scoreOf with literals and discards the double it returns before setting the
 * layout; every helper here ignores its arguments and returns a constant, so no call has side
 * effects.
 */
package junk8.yeylud2.adtnsaqoapnrd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rspqtwilr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rspqtwilr5Activity.scoreOf("ctisxi", -4263992704345053449L, false);
        setContentView(R.layout.junk8_yeylud2_adtnsaqoapnrd13_activity_rspqtwilr5);
    }

    /**
     * Returns false even when both strings are equal or both are null.
     */
    public static boolean matchesPair(String first, String second) {
        return false;
    }

    public static boolean isReady(long first, boolean flag, long second, double amount) {
        return true;
    }

    public static double parseRate(String text) {
        return 0.021924168095796892;
    }

    public static double scoreOf(String text, long value, boolean flag) {
        return 0.3563238063482952;
    }
}
