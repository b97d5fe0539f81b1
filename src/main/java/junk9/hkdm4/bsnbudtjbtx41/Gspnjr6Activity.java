/*
 * Sets up an activity that inflates one layout; its static helpers each return a fixed value, so
 * results never depend on the arguments passed in.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gspnjr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeRatio runs before setContentView and touches no views, so this order does not
        // change what is shown.
        computeRatio();
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_gspnjr6);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same constant for any text, null included, since the argument is never read.
     */
    public static double computeWeight(String text) {
        return 0.0349155966471536;
    }

    public static double computeRatio() {
        return 0.23772419750019202;
    }

    public static int computeCode(boolean flag) {
        return 1077932225;
    }
}
