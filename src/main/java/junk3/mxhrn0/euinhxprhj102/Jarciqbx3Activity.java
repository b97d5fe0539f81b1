/*
 * Calls isPositive on creation, discards the answer and inflates its layout.
 */
package junk3.mxhrn0.euinhxprhj102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jarciqbx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.043771436035332845D);
        setContentView(R.layout.junk3_mxhrn0_euinhxprhj102_activity_jarciqbx3);
    }

    /**
     * Returns true for any score, even negative or NaN, since score is never compared.
     */
    public static boolean isPositive(double score) {
        return true;
    }

    public static boolean isMatch(String size, String factor, float region, int text) {
        return true;
    }
}
