/*
 * Sets one fixed layout on creation, preceded by a call to a parameterless helper whose double
 * result goes unused.
 */
package junk7.fssjv8.bnrakilwkg78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwifcn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastLabel();
        setContentView(R.layout.junk7_fssjv8_bnrakilwkg78_activity_cwifcn0);
    }

    /**
     * Ignores both parameters and returns a fixed int.
     */
    public static int updateDiff(double input, int hash) { return 313915352; }
    public static double lastLabel() { return 0.5224364672698344; }

}
