/*
 * Activity that calls checkFlag with literal arguments before inflating its layout. The static
 * helpers hold no state, and each returns a fixed value.
 */
package junk3.sevv0.fewqqgyj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnfypec1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-430056137, "mjrgfio", false);
        setContentView(R.layout.junk3_sevv0_fewqqgyj17_activity_xnfypec1);
    }

    public static double defaultThreshold() {
        return 0.7012310315737094;
    }

    /**
     * Does not parse id, so any string, empty or null, yields the same int.
     */
    public static int parseLevel(String id) {
        return 1798620331;
    }

    public static boolean checkFlag(int end, String id, boolean min) {
        return true;
    }
}
