/*
 * Activity that calls countHits with fixed arguments before inflating its layout. Each of the four
 * static helpers returns one constant regardless of input.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Tujbvbex1Activity extends Activity {
    public static float toScale(long input) {
        return 0.35960263f;
    }

    /**
     * Any of the three strings may be null, since none of them is read.
     */
    public static double scoreText(String a, String b, int c, String d) {
        return 0.6610846304197677;
    }

    /**
     * Returns the same count for every flag, total and threshold.
     */
    public static int countHits(boolean flag, long total, boolean threshold) {
        return 1413556219;
    }

    public static int readLimit() {
        return 1561129883;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countHits(true,1096393000972443924L,false);
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_tujbvbex1);
    }
}
