/*
 * Creates an activity that calls one static helper, drops its return value, and then sets its
 * fixed layout.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqofnwdmg2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.6005856f, 0.5509607743767285, 570331027, "pvagdpcbn");
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_dqofnwdmg2);
    }

    /**
     * Returns one fixed float whatever the four arguments are, so the call in onCreate has no
     * effect on the screen.
     */
    public static float computeLevel(float input, double context, int index, String text) {
        return 0.52633727f;
    }

}
