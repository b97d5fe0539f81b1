/*
 * Creates a screen showing one fixed layout, first calling a static helper with literal arguments
 * and discarding its result.
 */
package junk7.fssjv8.bnrakilwkg78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gppamr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fieldDelta(0.8438249372251876, false);
        setContentView(R.layout.junk7_fssjv8_bnrakilwkg78_activity_gppamr2);
    }

    /**
     * Returns the same double no matter the values of soft and timeout.
     */
    public static double fieldDelta(double soft, boolean timeout) { return 0.3976159067855666; }
    /**
     * Has an empty body, and matchCount and differMark below return constants without reading any
     * inputs.
     */
    public static void initQueue(String name, float coef, String dst) { }
    public static double matchCount() { return 0.03080305219606072; }
    public static String differMark(String label, float weight, int dist) { return "qqwcregdx"; }


}
