/*
 * Activity screen that calls shouldSkip, which returns false for any input, ignores that answer
 * and inflates its layout.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jblofjfht4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkip(true, -335280567);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_jblofjfht4);
    }
    public static boolean isAllowed(boolean isActive, float weight, float score, long timestamp) {
        return true;
    }
    public static int pickIndex(int source, long timestamp, double scale) {
        return 1876380238;
    }
    /**
     * Empty body, so calling it touches no view and changes no state.
     */
    public static void refreshView() {
    }
    public static boolean shouldSkip(boolean flag, int count) {
        return false;
    }
    /**
     * Returns true even for null strings, because neither string is read.
     */
    public static boolean checkEntry(String flag, boolean isActive, String name) {
        return true;
    }
}
