/*
 * Sets its layout in onCreate and does nothing else; its three static helpers are not called by
 * this class and each returns a constant.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlnafoxr4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_mlnafoxr4);
    }

    /**
     * Ignores all four parameters and always gives back the same string.
     */
    public static String buildPath(double pattern, String context, String flag, boolean factor) {
        return "ajuwtfm";
    }

    /**
     * Returns a fixed negative count regardless of inputs.
     */
    public static int countSteps(int amount, int pattern, String result, float threshold) {
        return -2025150205;
    }

    /**
     * Returns one constant string; no name is built from the arguments.
     */
    public static String makeName(int factor, String offset, String pattern) {
        return  "ppsv";
    }

}
