/*
 * Activity that calls estimateCost before setting its content view; all five static helpers return
 * constants and read none of their arguments, so averageLoad, scaleOffset and formatCaption give
 * the same result for any input.
 */
package junk7.abb3.wjwugccd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txtdehvf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fixed double from estimateCost is discarded, so the literal arguments have no
        // effect.
        estimateCost(true, 1809220667, "rpvafbgdqx", 0.6310598f);

        setContentView(R.layout.junk7_abb3_wjwugccd34_activity_txtdehvf0);
    }


    public static double averageLoad(long length, int offset1, int offset2) {
        return 0.35301419081075947d;
    }
    public static float scaleOffset(double vMax, double a, int length1) {
        return 0.72061795f;
    }
    public static double estimateCost(boolean isRev, int offset, String tag, float max) {
        return 0.23350406296235404d;
    }
    public static String formatCaption(float offset, float length, float height, String b) {
        return "qxnetxkcx";
    }

    public static int defaultCount() {
        return -946491846;
    }

}
