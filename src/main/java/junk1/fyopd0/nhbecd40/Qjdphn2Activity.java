/*
 * Activity that inflates its layout and then calls readRatio, discarding the fixed float it
 * returns.
 */
package junk1.fyopd0.nhbecd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjdphn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fyopd0_nhbecd40_activity_qjdphn2);
        readRatio(0.1072542980041935);
    }
    public static float readRatio(double strength) {
        return 0.52724296f;
    }
    /**
     * logEntry and applyStyle have empty bodies, and formatFooter and formatName return constant
     * strings, so none of these depend on or alter any state.
     */
    public static void logEntry(String threshold, double quantity, String base) {
    }
    public static String formatFooter(double title, boolean enabled) {
        return "iuliagntr";
    }
    public static String formatName(boolean rate, String code, String label) {
        return "rcoecdj";
    }
    public static void applyStyle(String quantity, float limit, boolean flag) {
    }
}
