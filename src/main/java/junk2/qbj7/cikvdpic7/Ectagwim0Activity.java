/*
 * Calls spanOf and then inflates a fixed layout. Each of the five static helpers either does
 * nothing or returns a constant, and none of them reads its arguments or shares state.
 */
package junk2.qbj7.cikvdpic7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ectagwim0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanOf(0.22333717f, 0.6484665604821588d, 6452036894493066484L, 0.96709275f);
        setContentView(R.layout.junk2_qbj7_cikvdpic7_activity_ectagwim0);
    }

    public static void notifyTick(long level) {

    }
    public static boolean isValid(String output, String gain, boolean label) {
        boolean level = false;
        return level;
    }

    /**
     * Gives the same double for every input, so differing inputs all map to one value.
     */
    public static double normalize(double text) {
        double code = 0.9059221113117867d;
        return code;
    }
    public static double driftOf(double total, long text, long tag, boolean result) {
        double drift = 0.08297580890938738d;
        return drift;
    }
    public static float spanOf(float key, double value, long label, float tag) {
        return 0.1025731f;
    }

}
