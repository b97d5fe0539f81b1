/*
 * An activity that calls defaultScale before setting its layout; each static helper returns a
 * constant and reads none of its parameters, so both boolean checks answer false for every input.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbebjoqts8Activity extends Activity {

    public static float ratioFor(float factor, int number) {
        return 0.42628074f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_tbebjoqts8);


    }

    public static boolean isExpired(long seed) {
        return false;
    }

    /**
     * Returns false for any input, null strings included, since no argument is read.
     */
    public static boolean matchesPattern(String text, int number, String otherText, boolean flag) {
        return false;
    }

    public static float defaultScale() {
        return 0.44771677f;
    }

    public static int hashCodeFor(int number, String text) {
        return -1197654526;
    }
}
