/*
 * Displays one layout after a call to computeRatio whose float result is thrown away.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swxceqnh3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.95592883965672, false, "acfccmc");
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_swxceqnh3);
    }

    /**
     * Returns a constant float and reads none of its three parameters.
     */
    public static float computeRatio(double weight, boolean status, String marker) {
        return 0.43475443f;
    }

}
