/*
 * Displays one layout when created. onCreate calls pageScale only after setContentView, so the
 * layout is already in place when the call runs. All three helpers return constants.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbybt6Activity extends Activity {

    public static int colorCode(float intensity, float brightness) {
        return -1369082740;
    }

    /**
     * Gives the same weight whether top is true or false.
     */
    public static double pageWeight(boolean top) {
        return 0.5489501439825529;
    }

    public static double pageScale(boolean top) {
        return 0.2870295068466867;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_rbybt6);
        pageScale(false);
    }
}
