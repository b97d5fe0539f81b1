/*
 * An activity that calls applyOffset before setting its layout; applyOffset has an empty body and
 * the other helpers return fixed values, so no state flows between them.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvsvs5Activity extends Activity {

    public static boolean isActive(float factor) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.13625372664796587, 8581693927269730039L);
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_mvsvs5);


    }

    public static double computeYield(double value, int number, String text) {
        return 0.7228757134285865;
    }

    /**
     * Empty body; both arguments are ignored, so the call in onCreate has no effect.
     */
    public static void applyOffset(double value, long seed) {
    }
    public static long durationFor(boolean flag) {
        return 1175788673577848876L;
    }

    public static long offsetStamp(int number, float factor, int otherNumber) {
        return 2126761779460889341L;
    }
}
