/*
 * Activity that calls buildKey with literal arguments and then sets its content view; each static
 * helper returns one constant whatever is passed.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdqfb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildKey ignores all four arguments, so its fixed result, dropped here, never depends on
        // them.
        buildKey("mdg", "gqvqc", 0.8150852628647713d, 1830433415);

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_tdqfb8);
    }


    public static float readOpacity(int level) {
        return 0.9661146f;
    }
    public static float readDensity(long height, double factor) {
        return 0.7093428f;
    }
    public static String buildKey(String level, String marginTop, double a, int x) {
        return "bdho";
    }

}
