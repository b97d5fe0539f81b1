/*
 * An activity that sets its layout and then calls labelFor; each static helper returns a fixed
 * value and reads none of its parameters, so the class carries no state across calls.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scqxee1Activity extends Activity {

    public static long elapsedMillis(boolean flag, long seed) {
        return -553371327194734688L;
    }

    public static int bucketOf(float factor, double value) {
        return -182178357;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_scqxee1);
        // Placed after setContentView, but labelFor only returns a constant, so the order of these
        // two lines has no effect.
        labelFor(0.06555059085077863);


    }

    public static float parseWeight(String text) {
        return 0.46156156f;
    }

    public static String labelFor(double value) {
        return "afawhpqe";
    }

    public static boolean isValid(float factor, boolean flag, float otherFactor) {
        return false;
    }
}
