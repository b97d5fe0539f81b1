/*
 * Activity that inflates its layout first and then calls computeRatio. computeRatio returns a
 * constant and logMessage has an empty body, so neither touches the view or any shared state.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghbula6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_ghbula6);
        computeRatio(-7105069479751518189L, 7793428182366020362L, 0.8404088340241747);
    }

    public static void logMessage(String message) {
    }

    public static double computeRatio(long seed, long other, double base) {
        return 0.6265483533319431;
    }
}
