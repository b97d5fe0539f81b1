/*
 * Android screen that runs a static check before inflating its layout. The check returns false for
 * every input, and the other static helpers either return constants or do nothing, sharing no
 * state.
 */
package junk0.ilh3.palvyiunjb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umvolm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLogin("jasciecp", "vdsair", "qgmf", false);
        setContentView(R.layout.junk0_ilh3_palvyiunjb98_activity_umvolm0);
    }

    public static int readRetryCount() {
        return -1781699251;
    }
    public static void updateSpacing(int total, double left, double top) {
    }
    /**
     * Returns false whatever the three strings or the flag hold.
     */
    public static boolean checkLogin(String token, String text, String label, boolean flag) {
        return false;
    }
    public static String formatUsername(String payload) {
        return "iyibef";
    }
    public static void logEvent(double value, String message) {
    }
}
