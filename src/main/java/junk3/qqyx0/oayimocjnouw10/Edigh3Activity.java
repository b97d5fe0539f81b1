/*
 * Activity that inflates its layout and then calls validateInput. The static helpers share no
 * state and each returns a constant.
 */
package junk3.qqyx0.oayimocjnouw10;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Edigh3Activity extends Activity {
    public static boolean matchLabel(double top, String mid, String base) {
        return false;
    }

    /**
     * Returns the same seed for any string, null included, since str is never read.
     */
    public static long parseSeed(String str) {
        return -645468474875532418L;
    }

    public static float readScale() {
        return 0.70939386f;
    }

    /**
     * Always returns true, so every field, amount and ratio passes.
     */
    public static boolean validateInput(String field, long amount, double ratio) {
        return true;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qqyx0_oayimocjnouw10_activity_edigh3);
        validateInput("yor",5331035559953779828L,0.6081567944196291);
    }
}
