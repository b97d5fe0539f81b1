/*
 * An activity that sets its layout and then calls ratioValue; each static helper returns a
 * constant for any input, and the class has no fields.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svpiuua0Activity extends Activity {

    public static int mixCode(int number, float factor, double value, long seed) {
        return -12938153;
    }

    public static double ratioValue(double value) {
        return 0.38184089726268855;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_svpiuua0);
        // ratioValue returns the same double for any value, NaN included.
        ratioValue(0.8719931870573441);


    }

    public static String tagName(long seed, boolean flag) {
        return "kirqv";
    }
}
