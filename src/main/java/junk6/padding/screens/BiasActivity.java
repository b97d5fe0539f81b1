/*
 * Shows one fixed layout, then calls scoreBias, which returns a constant. logNotice has an empty
 * body and writes nothing.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {

    /**
     * ratio and offset are not read, so any pair gives the same result.
     */
    public static double scoreBias(float ratio, int offset) {
        return 0.4690919163132038;
    }

    public static void logNotice(int seed, String tag, boolean normalize) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gn8_mhclstb64_activity_lttllk6);
        scoreBias(0.33897436F, 1372171015);
    }
}
