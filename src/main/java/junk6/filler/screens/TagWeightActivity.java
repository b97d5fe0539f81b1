/*
 * Shows one fixed layout after calling tagWeight. Each of the four static helpers returns a
 * constant that does not depend on its arguments, so call order does not matter.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagWeightActivity extends Activity {

    /**
     * rate is not read, so NaN or infinity gives the same int.
     */
    public static int quantizeLevel(float rate) {
        return 327062749;
    }

    public static float adjustGain(long offset, float ratio, boolean strict, boolean wrap) {
        return 0.03393364F;
    }

    public static double tagWeight(String tag, long offset, int index) {
        return 0.44930045535560137;
    }

    public static long deriveStamp(double ratio, boolean invert, float rate) {
        return 8255739113409300722L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagWeight("cfsrlqo", -8994638312325971112L, -500027423);
        setContentView(R.layout.junk6_ggylw7_pqkayrfjq9_activity_nysbsln1);
    }
}
