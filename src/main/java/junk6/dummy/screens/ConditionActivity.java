/*
 * Shows one fixed layout. Before that, onCreate calls a static check that returns false whatever
 * its arguments are.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConditionActivity extends Activity {

    /**
     * Ignores every parameter, so the result is false for any input.
     */
    public static boolean isSatisfied(double count, long offset, float ratio, boolean strict) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSatisfied(0.012213143493355227, 172279176110375013L, 0.5373423F, false);
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_bpadrhds6);
    }
}
