/*
 * Activity that calls scoreMatch with literal arguments before inflating its layout, dropping the
 * returned float; scoreMatch and the other static helpers hold no state and each hands back a
 * fixed value independent of its arguments.
 */
package junk1.ep2.oimld53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsumtf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("eqgpxfjvf", "boss", 431915099);
        setContentView(R.layout.junk1_ep2_oimld53_activity_vsumtf4);
    }
    public static double readRate() {
        return 0.023119033549397816;
    }
    public static String formatHint(float pending, float state) {
        return "ouvdjwlb";
    }
    public static boolean isVisible() {
        return true;
    }
    public static float scoreMatch(String threadName, String opacity, int requestId) {
        return 0.11651009f;
    }
    public static long readTotal(double value) {
        return 2137376426114283982L;
    }
}
