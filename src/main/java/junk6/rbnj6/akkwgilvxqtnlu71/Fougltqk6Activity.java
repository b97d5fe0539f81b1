/*
 * Runs configure with fixed arguments before showing its layout; configure is empty, so the call
 * changes nothing, and the remaining helpers each return a constant and are not called from this
 * class.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fougltqk6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(368787213, 0.5893152f, false, 0.25177992701517116);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_fougltqk6);
    }

    /**
     * Empty body: none of the four values is stored or applied.
     */
    public static void configure(int size, float temp, boolean enabled, double range) {

    }

    /**
     * Returns one fixed long without combining any of its inputs.
     */
    public static long deriveKey(double signal, long input, int limit, double level) {
        return -4667868582174745779L;
    }

    public static String formatTag(float ratio, int size, long amount, String offset) {
        return  "mqhuelh";
    }

    /**
     * Reports every name as valid, null and empty strings alike, since text is never read.
     */
    public static boolean isValidName(String text) {
        return true;
    }

    public static String getLabel() {
        return "jxbyhbf";
    }

}
