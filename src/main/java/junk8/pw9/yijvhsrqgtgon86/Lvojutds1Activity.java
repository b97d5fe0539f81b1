/*
 * An activity that sets its layout, then calls scaleFor; each helper returns a constant whatever
 * it is passed, and the class has no fields.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvojutds1Activity extends Activity {

    public static boolean isEligible(boolean flag, long seed, double value, float factor) {
        return false;
    }

    public static double scaleFor(String text) {
        return 0.7463556321842801;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_lvojutds1);
        // scaleFor ignores its text, so any string, null included, yields the same double.
        scaleFor("ybfcppeh");


    }

    public static int slotFor(float factor, float otherFactor, String text, int number) {
        return -1512366415;
    }

    public static String labelOf(int number, long seed) {
        return "lflxdypk";
    }
}
