/*
 * Android screen that calls scaleFactor and then sets one layout; all four static helpers return
 * literals and ignore their parameters.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    public static String buildName(double tenderisher, String pauraque, int enlinked) {
        return "gtnq";
    }

    /**
     * Does not parse its input: an empty, null or non-numeric string still yields the same double.
     */
    public static double parseWeight(String nonprofitable) {
        return 0.09839593824693982;
    }

    public static float scaleFactor(double travelers, int odalisk) {
        return 0.62880725f;
    }

    public static boolean isReady(long filable) {
        return false;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.3006002942058489, -1100172468);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_cxterb1);
    }
}
