/*
 * Sets one layout on creation, calling isVisible first and ignoring its result. isVisible and
 * scrollRatio return constants.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxyaur7Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    /**
     * Any offset yields the same ratio.
     */
    public static double scrollRatio(long offset) {
        return 0.18926401632714462;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_kxyaur7);
    }
}
