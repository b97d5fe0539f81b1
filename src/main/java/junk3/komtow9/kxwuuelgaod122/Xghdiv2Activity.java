/*
 * Calls computeLevel on creation, ignores the double it returns, then inflates its layout;
 * computeBound and buildLabel return constants and go unused here.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xghdiv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(212125216,7965535377413321156L,"akmic");
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_xghdiv2);
    }

    public static long computeBound(boolean check, double height, float factor) {
        return 63509081559726079L;
    }

    /**
     * Returns 0.965840173451404D for all inputs; alpha is never dereferenced, so null is accepted.
     */
    public static double computeLevel(int size, long start, String alpha) {
        return 0.965840173451404D;
    }

    public static String buildLabel(double timeout) {
        return "bdsbisnl";
    }
}
