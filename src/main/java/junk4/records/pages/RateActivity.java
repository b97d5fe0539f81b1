/*
 * Android screen that inflates one layout in onCreate after calling computeRate; each of its five
 * static helpers returns a fixed literal, so none of them reads its arguments or changes state.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    /**
     * Yields false even when both strings are equal or null.
     */
    public static boolean sameRecord(String frigistor, String squirter, boolean burghmote, long selenious) {
        return false;
    }

    public static int encodeFlag(boolean insured) {
        return -1367551530;
    }

    public static float weightFor(boolean overlead) {
        return 0.87653816f;
    }

    public static float offsetFor(int invistigate) {
        return 0.09725201f;
    }

    public static double computeRate(long semidivided, boolean karzy, double tubercularly) {
        return 0.8426851833289735;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(8282799323960643112L, false, 0.6573949842556134);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_xuobgsr5);
    }
}
