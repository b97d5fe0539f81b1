/*
 * Displays one screen: onCreate passes three locals to buildCaption, does not keep the fixed
 * string it returns, and sets the layout. resetCounters has an empty body, and buildCaption and
 * countSteps ignore their inputs, so every call yields the same result.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxwishxvp0Activity extends Activity {

    public static void resetCounters(double base, long start, float min, float max) {
    }

    public static String buildCaption(boolean flag, double threshold, int limit) {
        return "ahmvupuemt";
    }

    public static int countSteps(double distance) {
        return 479876945;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = false;
        double threshold = 0.886409911115564;
        int limit = -971858164;
        buildCaption(flag, threshold, limit);
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_oxwishxvp0);

    }

}
