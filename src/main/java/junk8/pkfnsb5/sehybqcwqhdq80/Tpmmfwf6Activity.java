/*
 * An activity that calls applyTheme before setting its content view; applyTheme has an empty body
 * and each other helper returns a fixed value, so no state is shared among them.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpmmfwf6Activity extends Activity {

    public static float ratioOf(double value) {
        return 0.53235745f;
    }

    public static double averageOf(float factor) {
        return 0.14254548476003326;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme(true, "jfus");
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_tpmmfwf6);


    }

    public static int codeFor(float factor, String text, long seed, String otherText) {
        return 1966684562;
    }

    public static long baseId() {
        return 754336520194373357L;
    }

    /**
     * Reads neither argument, so a null text is accepted and the call changes nothing.
     */
    public static void applyTheme(boolean flag, String text) {
    }
}
