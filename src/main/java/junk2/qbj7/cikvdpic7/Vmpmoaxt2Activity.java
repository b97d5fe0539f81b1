/*
 * Calls configure before inflating a fixed layout. configure and applyMute do nothing, and
 * mixRatio and defaultName return constants, so no settings are stored.
 */
package junk2.qbj7.cikvdpic7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmpmoaxt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("llsqjymk", -2021690023, 0.085690916f, 0.9795757700947282);
        setContentView(R.layout.junk2_qbj7_cikvdpic7_activity_vmpmoaxt2);
    }

    public static void applyMute(boolean message) {

    }
    public static float mixRatio(double rate, double result, boolean code) {
        return 0.83307165f;
    }

    public static String defaultName() {
        java.lang.String text = "casa";
        return text;
    }
    /**
     * Returns at once; the text, label, ratio and key from onCreate are not kept anywhere.
     */
    public static void configure(String text, int label, float ratio, double key) {

    }

}
