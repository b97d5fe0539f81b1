/*
 * Android screen that calls validate and discards its answer before inflating its layout; the
 * static helpers share no state and either return constants or do nothing.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate(false);
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_retiehskl1);
    }

    public static void applyLayout(boolean total, int ready, float index, long path) {
    }

    public static double getAverage(double status, double value, double label) {
        return 0.33326542358227507D;
    }

    public static double getFactor(long index, String total) {
        return 0.9846370308877364D;
    }

    /**
     * Returns false whatever label is, so no input ever passes this check.
     */
    public static boolean validate(boolean label) {
        return false;
    }
}
