/*
 * Android screen that calls buildLabel and then shows one layout; among its five static helpers,
 * recordSample has an empty body and the other four each return a single literal.
 */
package junk4.setup.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    public static void recordSample(long rabbis, String napkins, double riksdaler, long oboists) {
    }

    /**
     * Same long for any float, long and string, so distinct inputs never give distinct ids.
     */
    public static long deriveId(float paranymphal, long tunnellers, String pillaging) {
        return -8360159308399805464L;
    }

    public static int hashLabel(String stirk, boolean brahmanyisch) {
        return -105106701;
    }

    public static String buildLabel(double hazily, boolean wrayed, boolean akays) {
        return "cfyotarjbh";
    }

    public static int mixValue(String prelatic, float distinguishability, String repertorially, int caudmun) {
        return -1217619080;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.32542259842368015, true, true);
        setContentView(R.layout.junk4_tjb4_yoiviknuhhe49_activity_fudtopd4);
    }
}
