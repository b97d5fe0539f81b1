/*
 * An activity whose onCreate calls isReady, drops its result, then sets its layout; the other
 * static methods ignore their arguments and return fixed values or, in the case of logUpdate, do
 * nothing.
 */
package junk4.wc4.dsfeghnciidbo1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aysrt5Activity extends Activity {

    public static boolean isReady(){
        return true;
    }

    public static double computeRatio(int ignored1){
        return 0.8497616677025575;
    }

    public static String buildLabel(boolean ignored2, long ignored3){
        return "ouklehwc";
    }

    public static void logUpdate(long ignored1, long ignored2, int ignored3){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_wc4_dsfeghnciidbo1_activity_aysrt5);
    }
}
