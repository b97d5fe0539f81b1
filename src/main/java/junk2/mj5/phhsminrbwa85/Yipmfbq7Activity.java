/*
 * Calls headerText before inflating a fixed layout. Each static helper either does nothing or
 * returns a constant that does not depend on its parameters.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yipmfbq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText();
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_yipmfbq7);
    }

    public static void logNote(float count, float label, boolean total, String mode) {

    }

    public static double rateOf(int mode, String input, double flag) {
        double code = 0.5770370563152393d;
        return code;
    }

    /**
     * Takes no input and returns the same short string on every call.
     */
    public static String headerText() {
        java.lang.String score = "lsi";
        return score;
    }
}
