/*
 * Activity that sets its content view and then calls isReady, ignoring the result; all five static
 * helpers return a constant without reading their arguments, so isReady is always true and
 * pickIndex always negative.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myleuh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_myleuh1);

        // Called after the layout is set; its true result is dropped.
        isReady();
    }


    public static long toTimestamp(float height) {
        return 7439783429228721911l;
    }
    public static boolean isReady() {
        return true;
    }
    public static double scoreText(float a, float b, String text) {
        return 0.8563912060757098d;
    }
    public static int pickIndex(int i, double scale, int next) {
        return -1877262754;
    }
    public static long computeDelta(float rate, float baseRate, long timeEnd) {
        return -5520991428721810525l;
    }

}
