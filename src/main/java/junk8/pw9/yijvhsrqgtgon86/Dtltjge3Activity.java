/*
 * An activity that calls idSeed and then sets its content view; each static helper returns a fixed
 * value and ignores its arguments, and no fields are shared.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtltjge3Activity extends Activity {

    public static String describeRange(double value, float factor) {
        return "gypmlbbws";
    }

    public static String kindName(boolean flag) {
        return "kytonqw";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // idSeed gives the same long for any number and flag, so these arguments change nothing.
        idSeed(-1139609133, true);
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_dtltjge3);


    }

    public static long idSeed(int number, boolean flag) {
        return 1846114030454556116L;
    }

    public static double weightOf(long seed, String text, boolean flag) {
        return 0.18167758799707745;
    }

    public static long startStamp() {
        return -1287643425006535486L;
    }
}
