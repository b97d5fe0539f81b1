/*
 * Activity that inflates its layout after calling computeKey with fixed arguments and discarding
 * the long it returns; the three static helpers share no state and each returns the same constant
 * on every call.
 */
package junk1.ep2.oimld53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gltjy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(0.01472743759452122, "pagtdujucu", 482996863);
        setContentView(R.layout.junk1_ep2_oimld53_activity_gltjy1);
    }
    public static double computeWeight(float price, int cost, String base, double offset) {
        return 0.6943636847300825;
    }
    public static long computeSeed(float base, float tax, boolean limit, String rate) {
        return -4516175312461555175L;
    }
    public static long computeKey(double multiplier, String factor, int score) {
        return -8825470680938484942L;
    }
}
