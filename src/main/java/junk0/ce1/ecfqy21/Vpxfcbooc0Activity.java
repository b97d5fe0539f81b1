/*
 * Shows one layout when created, after calling computeRate, which returns the same fixed double
 * whatever flags or value it receives, and whose result is discarded.
 */
package junk0.ce1.ecfqy21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpxfcbooc0Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate( true, 0.6389813367922735d, true);
        setContentView(R.layout.junk0_ce1_ecfqy21_activity_vpxfcbooc0);
    }

    public static double computeRate( boolean firstFlag,  double value,  boolean secondFlag) {
        return 0.1752117113921673d;
    }

}
