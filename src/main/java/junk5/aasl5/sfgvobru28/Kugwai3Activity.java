/*
 * An activity that calls checkLimits with literal values and discards the result before inflating
 * its layout; checkLimits returns true for any input, and readSuffix, readExpiry and scaleRatio
 * each return a fixed value, ignoring their arguments.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kugwai3Activity extends Activity {

    public static String readSuffix(boolean ignored1, float ignored2){
        return "wowxpfteas";
    }

    public static long readExpiry(boolean ignored1, long ignored2){
        return 2776747781003206448L;
    }

    public static boolean checkLimits(float ignored1, float ignored2, double ignored3, double ignored4){
        return true;
    }

    public static float scaleRatio(float ignored1, long ignored2, String ignored3, boolean ignored4){
        return 0.24398631f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimits(0.46276957f,0.13267106f,0.08161136294863036,0.5106454653805904);
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_kugwai3);
    }
}
