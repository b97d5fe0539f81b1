/*
 * An activity that inflates its layout and afterwards calls computeOffset, discarding the result;
 * all four static methods ignore their parameters and return constants.
 */
package junk4.wc4.dsfeghnciidbo1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vssvtoeld4Activity extends Activity {

    public static boolean isAllowed(String ignored1, int ignored2){
        return false;
    }

    public static double scaleValue(boolean ignored1, float ignored2, int ignored3){
        return 0.700025639935736;
    }

    public static float averageWeight(double ignored1, double ignored2, boolean ignored3){
        return 0.2788906f;
    }

    public static int computeOffset(String ignored1, int ignored2){
        return -1587116523;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wc4_dsfeghnciidbo1_activity_vssvtoeld4);
        // The string and int passed here do not influence the return value, and running this after
        // setContentView has no visible effect on the screen.
        computeOffset("iuhu",-345248349);
    }
}
