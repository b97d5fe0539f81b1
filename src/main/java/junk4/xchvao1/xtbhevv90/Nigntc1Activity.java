/*
 * An activity that passes literal values to logMetrics, whose body is empty so nothing is
 * recorded, and then inflates its layout.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nigntc1Activity extends Activity {

    public static void logMetrics(double ignored1, double ignored2, boolean ignored3, double ignored4){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics(0.8620520942446768,0.43216721686078674,true,0.4205564638550069);
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_nigntc1);
    }
}
