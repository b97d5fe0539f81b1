/*
 * Sets its layout in onCreate and does nothing else. The five static methods beside it return
 * fixed values or nothing and share no state, so they can be called in any order.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvwww2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_jvwww2);
    }

    public static int inputConflict() {
        return -482297913;
    }

    public static void logEvent(long expires, long weight, java.lang.String param, boolean cn) {
        return;
    }

    public static void applyDelay(double dest_prev, boolean f_progress) {
        return;
    }

    public static void adjustLevel(int pred, double perc) {
        return;
    }

    /**
     * Answers false whatever it is given.
     */
    public static boolean checkFlag(java.lang.String prev, int radius, boolean perc) {
        return false;
    }

}
