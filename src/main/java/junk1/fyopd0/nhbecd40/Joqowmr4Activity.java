/*
 * Activity that calls formatNote, discards the returned string, and inflates its layout; of the
 * static helpers only formatNote is called here.
 */
package junk1.fyopd0.nhbecd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Joqowmr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatNote(374929124, "ijs");
        setContentView(R.layout.junk1_fyopd0_nhbecd40_activity_joqowmr4);
    }
    /**
     * logMessage and notifyChange have empty bodies, while isReady, formatSummary and formatNote
     * return fixed values regardless of input.
     */
    public static void logMessage(int enabled, double context, long score, String code) {
    }
    public static boolean isReady() {
        return false;
    }
    public static void notifyChange(float flag, String quantity) {
    }
    public static String formatSummary(double subtitle, int x, int y) {
        return "vrwosvoox";
    }
    public static String formatNote(int data, String threshold) {
        return "xnupjy";
    }
}
