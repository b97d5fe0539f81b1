/*
 * An activity that calls readMaxCount, ignores the fixed negative int it returns, then inflates
 * its layout; isWithinLimit returns true whatever its four arguments are.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcssvyc7Activity extends Activity {

    public static int readMaxCount(){
        return -1495694165;
    }

    public static boolean isWithinLimit(int ignored1, double ignored2, long ignored3, long ignored4){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMaxCount();
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_lcssvyc7);
    }
}
