/*
 * onCreate calls joinKeys with two int literals and discards the string before setting the layout.
 * No helper holds state; resetTimer has an empty body and the rest return constants.
 */
package junk9.cq0.bvcnqyv106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebdnnk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ebdnnk1Activity.joinKeys(164666545, -1814604887);
        setContentView(R.layout.junk9_cq0_bvcnqyv106_activity_ebdnnk1);
    }

    public static long elapsedSince(float amount, int count) {
        return -3743200571001743375L;
    }

    public static void resetTimer() {

    }

    public static double readWeight() {
        return 0.28537650455755126;
    }

    /**
     * The string is the same for any pair of ints, so swapping first and second changes nothing.
     */
    public static String joinKeys(int first, int second) {
        return "tajl";
    }

    public static double scaleAmount(double amount, int count, float factor, double other) {
        return 0.15874418344802965;
    }
}
