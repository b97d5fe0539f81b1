/*
 * An activity that displays one layout after a call to computeIndex whose result is discarded; its
 * four static methods disregard every argument and each returns the same constant on every call,
 * so no input changes any outcome.
 */
package junk4.wc4.dsfeghnciidbo1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Liponflu1Activity extends Activity {

    public static double measureScore(String ignored1, String ignored2){
        return 0.5378505074074614;
    }

    public static int computeIndex(double ignored1, int ignored2, double ignored3){
        return -1216669106;
    }

    public static float readWeight(String ignored1){
        return 0.42554653f;
    }

    public static boolean isValid(boolean ignored1, double ignored2, float ignored3){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three literals have no effect, since computeIndex returns the same constant
        // whatever it receives.
        computeIndex(0.7826209654111407,-1336756744,0.28945919895444605);
        setContentView(R.layout.junk4_wc4_dsfeghnciidbo1_activity_liponflu1);
    }
}
