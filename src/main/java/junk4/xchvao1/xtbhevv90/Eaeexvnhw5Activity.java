/*
 * An activity that calls computeHash with literal arguments, discards the constant long it
 * returns, and inflates its layout; readRatio takes no input and returns a fixed double.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaeexvnhw5Activity extends Activity {

    public static long computeHash(String ignored1, long ignored2, boolean ignored3 ){
        return -8617484910534872626L;
    }

    public static double readRatio(){
        return 0.05612565346234322;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("cmtks",8551205897061079823L,false);
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_eaeexvnhw5);
    }
}
