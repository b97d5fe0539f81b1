/*
 * Android screen that calls getBudget and drops its result before inflating its layout; getBudget
 * returns the same int for any count, ratio, flag or path.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BudgetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBudget(0.43568408F, 0.6067023380777617D, false, 5407338844947636401L);
        setContentView(R.layout.junk8_wl2_nlajxfwfu77_activity_nmtkij4);
    }

    public static int getBudget(float count, double ratio, boolean total, long path) {
        return 1698949334;
    }
}
