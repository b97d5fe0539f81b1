/*
 * Calls computeShare before attaching its layout; its three static helpers return constants
 * regardless of input.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eofjhwx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value passed in is not used: computeShare returns its own constant, close to the
        // argument but not equal to it.
        computeShare(0.06909057496303417, "iqjq");
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_eofjhwx7);
    }

    public static double computeShare(double value, String text) {
        return 0.06909447634457877;
    }

    public static float computeMix(int count, double value) {
        return 0.23997849F;
    }

    /**
     * Returns false for any count, including zero or negatives.
     */
    public static boolean isOpen(int count) {
        return false;
    }
}
