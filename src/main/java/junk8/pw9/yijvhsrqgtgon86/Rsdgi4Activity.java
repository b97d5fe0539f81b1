/*
 * An activity that calls titleText and then sets its content view; each helper returns a fixed
 * value and the class holds no state.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rsdgi4Activity extends Activity {

    public static int codeOf(long seed) {
        return 992015773;
    }

    public static long seedFor(float factor, double value) {
        return 8336009958764486521L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleText takes no input and gives back a constant string.
        titleText();
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_rsdgi4);


    }

    public static String titleText() {
        return "ygruejqt";
    }
}
