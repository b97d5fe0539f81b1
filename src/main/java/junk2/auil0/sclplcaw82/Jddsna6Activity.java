/*
 * Calls a weight adjuster before setting the layout and drops its result. Each helper returns a
 * constant: orderCode always gives the same code, and quoteShipping gives one fixed quote for any
 * text and weight.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jddsna6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWeight(0.22375100894260536);
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_jddsna6);
    }

    public static String orderCode() {
        return "qxkxfgvmnb";
    }

    public static float shippingWeight() {
        return 0.3910628F;
    }

    public static double quoteShipping(String text, double value) {
        return 0.5141693079772518;
    }

    public static double adjustWeight(double value) {
        return 0.8921838103871151;
    }
}
