/*
 * An activity that sets its layout and then calls indexOfName, discarding the constant it returns;
 * the other static methods ignore their arguments and return fixed values, while resetState has an
 * empty body and changes no state.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isjlk2Activity extends Activity {

    public static double estimateCost(int ignored1, long ignored2){
        return 0.30854917663606607;
    }

    public static float toFloatScale(double ignored1){
        return 0.5897411f;
    }

    public static int indexOfName(String ignored1){
        return 339740763;
    }

    public static boolean shouldRetry(double ignored1, boolean ignored2){
        return false;
    }

    public static void resetState(boolean ignored1){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_isjlk2);
        indexOfName("hfp");
    }
}
