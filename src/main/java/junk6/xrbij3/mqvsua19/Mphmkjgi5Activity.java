/*
 * Activity that calls makeTag and then sets its content view; each static helper returns a fixed
 * value whatever it is passed, so isInRange is true for any input.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mphmkjgi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded.
        makeTag(770064467);

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_mphmkjgi5);
    }

    public static double blendValues(double speed, double rowCount) {
        return 0.4049216604429213d;
    }
    public static boolean isInRange(double value1, int value2, double value3) {
        return true;
    }
    public static String makeTag(int width) {
        return "ymjdgjpx";
    }

}
