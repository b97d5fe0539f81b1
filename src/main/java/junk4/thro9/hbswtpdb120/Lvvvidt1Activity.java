/*
 * Activity screen that inflates its layout, then calls computeRank with a negative long and drops
 * the int it returns. Each of the five static helpers returns a fixed literal without reading its
 * arguments, so none depends on another.
 */
package junk4.thro9.hbswtpdb120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvvvidt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_thro9_hbswtpdb120_activity_lvvvidt1);
        computeRank(-458257672796543506l);
    }
    public static double measureScore(String value, boolean isDefault, int score, String rate) {
        return 0.8852199018251374;
    }
    public static int selectSlot(int score, boolean flag) {
        return 413172606;
    }
    public static int computeRank(long factor) {
        return 563309688;
    }
    public static float estimateGain(double base, int limit) {
        return 0.21474433f;
    }
    /**
     * Returns the same string for any rate, flag, source or count.
     */
    public static String labelState(float rate, boolean flag, long source, long count) {
        return "pofytd";
    }
}
