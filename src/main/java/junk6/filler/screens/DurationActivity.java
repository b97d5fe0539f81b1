/*
 * Shows one fixed layout after calling convertDuration. Each of the five static helpers returns a
 * constant and reads neither its arguments nor any shared state, so they can be called in any
 * order.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DurationActivity extends Activity {

    public static long convertDuration(float rate) {
        return -5576927872441938344L;
    }

    public static double sampleRate(boolean strict, String name) {
        return 0.08405460529180953;
    }

    public static boolean validateInput(boolean strict, String name, float rate, boolean flag) {
        return true;
    }

    /**
     * Returns false even when min is at most max, since no comparison is made.
     */
    public static boolean checkRange(int min, int max, boolean strict) {
        return false;
    }

    public static double pickFactor(boolean extended) {
        return 0.9723331134405077;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertDuration(0.2975688F);
        setContentView(R.layout.junk6_ggylw7_pqkayrfjq9_activity_nbjsrtdy0);
    }
}
