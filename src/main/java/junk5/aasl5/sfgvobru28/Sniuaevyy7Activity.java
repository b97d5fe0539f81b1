/*
 * An activity that calls readAverage, discards the fixed double it returns, and then inflates its
 * layout; countItems, labelFor and computeStamp ignore every argument and return constants, so any
 * input gives the same result.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sniuaevyy7Activity extends Activity {

    public static int countItems(double ignored1, String ignored2){
        return -1965635609;
    }

    public static double readAverage(){
        return 0.641890577177814;
    }

    public static String labelFor(int ignored1){
        return "ewdvbt";
    }

    public static long computeStamp(float ignored1, float ignored2, String ignored3, boolean ignored4){
        return -7144510878627356094L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAverage();
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_sniuaevyy7);
    }
}
