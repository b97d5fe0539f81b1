/*
 * Calls buildSummary on creation, discards its string, then inflates its layout; the remaining
 * four static helpers each return a fixed value and are not called from this class.
 */
package junk3.mxhrn0.euinhxprhj102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgrmwmw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.9261623449778125D, 0.33326581879289985D, true, -4202131551607222023L);
        setContentView(R.layout.junk3_mxhrn0_euinhxprhj102_activity_vgrmwmw1);
    }

    public static double computeRate(boolean score) {
        return 0.47451647286763776D;
    }

    public static float computeGain(double pos, boolean end, double timeout) {
        return 0.71912134F;
    }

    /**
     * Returns the same literal for every input; none of count, depth, update or label contributes
     * to it.
     */
    public static String buildSummary(double count, double depth, boolean update, long label) {
        return "xgfhsdc";
    }

    public static double computeBias(boolean height, int count, long text, String debug) {
        return 0.40745921543107381D;
    }

    public static int computeSeed(String depth, int limit) {
        return 1259670522;
    }
}
