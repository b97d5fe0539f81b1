/*
 * Shows one layout when created, after calling isReady with fixed arguments and dropping the
 * result. Both static helpers ignore their inputs: isReady always returns true, and averageOf
 * returns one fixed double whatever weight or values it gets.
 */
package junk0.dtvpl5.lrlyn89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obiagu1Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady( 4476824965239818673L, 0.63729036f, 0.14959912395406694d, true);
        setContentView(R.layout.junk0_dtvpl5_lrlyn89_activity_obiagu1);
    }

    public static double averageOf( float weight,  double first,  double second,  double third) {
        return 0.37984943101812285d;
    }

    public static boolean isReady( long timestamp,  float ratio,  double value,  boolean flag) {
        return true;
    }

}
