/*
 * Shows one screen from its layout resource and calls nothing else in onCreate. matchPair always
 * returns true, and ratioOf and countFor return fixed numbers, so no argument, null strings
 * included, changes their results.
 */
package junk1.pp3.iaqspes56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wruhfq0Activity extends Activity {
    public static boolean matchPair(String token, String tail) {
        return true;
    }

    public static double ratioOf(int index, int offset, boolean isReverse) {
        return 0.654380027423982;
    }

    public static int countFor(float ppm, long mzTol, long rtTol, double rt) {
        return 1932745018;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pp3_iaqspes56_activity_wruhfq0);
    }
}
