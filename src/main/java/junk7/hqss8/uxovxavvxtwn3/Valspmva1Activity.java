/*
 * Shows a fixed layout on creation, after calling a helper whose constant false result is ignored.
 */
package junk7.hqss8.uxovxavvxtwn3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Valspmva1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        staCount();
        setContentView(R.layout.junk7_hqss8_uxovxavvxtwn3_activity_valspmva1);
    }

    /**
     * Always returns false and has no side effects.
     */
    public static boolean staCount() { return false; }
}
