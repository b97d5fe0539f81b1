/*
 * An activity that calls pickIndex once and then shows its layout; every static helper returns a
 * fixed value regardless of its arguments, and none shares state.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iijjdfc2Activity extends Activity {

    public static float flagWeight(boolean flag) {
        return 0.32869482f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields the same int for any pair of doubles, so these arguments do not affect the
        // outcome.
        pickIndex(0.7818422181430579, 0.9297499368628777);
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_iijjdfc2);


    }

    public static long timeSeed(String text, int number) {
        return -4472877885132546804L;
    }

    public static int pickIndex(double value, double otherValue) {
        return -1909031502;
    }

    public static String label() {
        return "nlrxicyc";
    }
}
