/*
 * An activity that inflates its layout and then calls applyFlag, whose body only returns;
 * scaleFactor and measureRatio return a fixed float and double, and isMatch returns false, each
 * ignoring its arguments.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uppxsbw6Activity extends Activity {

    public static float scaleFactor(float ignored1){
        return 0.57072717f;
    }

    public static boolean isMatch(double ignored1, boolean ignored2, String ignored3){
        return false;
    }

    public static void applyFlag(boolean ignored1){
        return;
    }

    public static double measureRatio(float ignored1, float ignored2, double ignored3){
        return 0.9410083069977263;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_uppxsbw6);
        applyFlag(false);
    }
}
