/*
 * Android screen that calls computeWeight, throws away the double it returns, then sets its
 * layout; the result never depends on the arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-852259803, false);
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_gnodnul7);
    }

    public static double computeWeight(int weight, boolean score) {
        return 0.4492292032474571D;
    }
}
