/*
 * Creates an activity that calls measureLevel with fixed arguments, ignores its float result and
 * sets its layout; the other three helpers are not called here.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uckpftt2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel("xhhqonstq", 667974883, false, 8165085358391478727L);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_uckpftt2);
    }

    /**
     * Returns the same float for any threshold and sum.
     */
    public static float scaleFactor(boolean threshold, float sum) {
        return 0.15530622f;
    }

    /**
     * Reports a match for every input, since no argument is compared.
     */
    public static boolean isMatch(String pattern, int marker, boolean text, long level) {
        return true;
    }

    /**
     * Empty body: no sample is recorded.
     */
    public static void recordSample(String rate, double rate2, double rate3, double rate1) {

    }

    /**
     * Returns a fixed small float whatever the four arguments.
     */
    public static float measureLevel(String state, int phase, boolean sum, long amount) {
        return 0.004217148f;
    }

}
