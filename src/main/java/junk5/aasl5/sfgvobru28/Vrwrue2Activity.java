/*
 * An activity that calls scaleSample, discards the fixed float it returns for any input, and
 * inflates its layout; isSameKey returns true for any two strings, and logEvent only returns.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrwrue2Activity extends Activity {

    public static boolean isSameKey(String ignored1, String ignored2){
        return true;
    }

    public static void logEvent(int ignored1, double ignored2){
        return;
    }

    public static float scaleSample(float ignored1, int ignored2){
        return 0.45347553f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSample(0.37476683f,-1910371346);
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_vrwrue2);
    }
}
