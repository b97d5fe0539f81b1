/*
 * Sets the layout first, then calls countItems, which returns a fixed int whatever onoff is; the
 * result is dropped.
 */
package junk9.bkhff4.symroybq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmlrtpfxi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bkhff4_symroybq58_activity_gmlrtpfxi0);
        Gmlrtpfxi0Activity.countItems(false);
    }


    /**
     * Gives the same result for true and false.
     */
    public static int countItems(boolean onoff) {
        return 472297149;
    }
}
