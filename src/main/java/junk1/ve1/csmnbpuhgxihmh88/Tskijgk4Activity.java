/*
 * Runs a range check before inflating its layout but discards the result, which is always false.
 * The other static helpers ignore their inputs: one returns false, one returns a fixed float, and
 * one does nothing.
 */
package junk1.ve1.csmnbpuhgxihmh88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tskijgk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.47735953754123706, 0.45010805F);
        setContentView(R.layout.junk1_ve1_csmnbpuhgxihmh88_activity_tskijgk4);
    }

    public static boolean isVisible(float ratio) {
        return false;
    }

    public static void applyOpacity(boolean enabled, double value) {
    }

    public static float readWeight(int count) {
        return 0.8393374F;
    }

    public static boolean checkRange(double value, float ratio) {
        return false;
    }
}
