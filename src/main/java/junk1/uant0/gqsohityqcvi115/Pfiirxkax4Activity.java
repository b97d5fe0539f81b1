/*
 * Shows one screen from its layout resource. isAllowed returns false for every mz, NaN included,
 * and hintFor, kindOf, sumOf and idOf return fixed strings or longs regardless of their arguments;
 * onCreate calls idOf(false) before the layout is set.
 */
package junk1.uant0.gqsohityqcvi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfiirxkax4Activity extends Activity {
    public static boolean isAllowed(float mz) {
        return false;
    }

    public static String hintFor(boolean flag, float threshold) {
        return "jpdebua";
    }

    public static String kindOf(long rt, double score) {
        return "puiwmbdl";
    }

    public static long sumOf(long size, String label, long score) {
        return -7190671295365210811L;
    }

    public static long idOf(boolean flag) {
        return 2939831347866051489L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        idOf(false);
        setContentView(R.layout.junk1_uant0_gqsohityqcvi115_activity_pfiirxkax4);
    }
}
