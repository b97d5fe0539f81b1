/*
 * onCreate calls measureRatio, which returns a fixed double that is not kept, then sets the
 * activity's layout.
 */
package junk8.yeylud2.adtnsaqoapnrd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gybsxps1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gybsxps1Activity.measureRatio();
        setContentView(R.layout.junk8_yeylud2_adtnsaqoapnrd13_activity_gybsxps1);
    }


    /**
     * Reads no state and returns the same constant on each call.
     */
    public static double measureRatio() {
        return 0.3293242173977128;
    }
}
