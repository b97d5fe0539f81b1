/*
 * Calls computeBase, which returns a fixed float with no side effects, and then inflates the
 * activity's layout.
 */
package junk9.hxeiso7.kixegfsby33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qirnjsqjc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk9_hxeiso7_kixegfsby33_activity_qirnjsqjc2);
    }

    /**
     * Takes no input and always yields the same small float.
     */
    public static float computeBase() {
        return 0.008659005F;
    }
}
