/*
 * Calls buildToken and then attaches its layout; every static helper returns a constant and
 * ignores its parameters, so the calls have no side effects and their order does not matter.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iemsbhwys0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is the same fixed long for any pair of strings; nothing from it is stored.
        buildToken("pvvrp", "gymjdurqbk");
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_iemsbhwys0);
    }

    public static long buildToken(String first, String second) {
        return -8663918428972220691L;
    }

    public static int computeOffset(long seed) {
        return -1665321838;
    }

    public static int computeLevel(float factor) {
        return 1332883654;
    }

    /**
     * The flag and both bounds are ignored; the float is the same even when start exceeds end.
     */
    public static float computeScale(boolean flag, double start, double end) {
        return 0.4451992F;
    }
}
