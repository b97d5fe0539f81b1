/*
 * Calls bucketOf with a fixed float before showing the layout; bucketOf, isOpen and mixFor each
 * ignore their arguments and return one literal, so isOpen reports true for all inputs.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unbbhqma6Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        bucketOf(0.057929754f);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_unbbhqma6);
    }

    public static int bucketOf(float value) {
        return 239051666;
    }

    public static boolean isOpen(boolean flag, double factor, long first, long second) {
        return true;
    }

    public static float mixFor(float first, float second) {
        return 0.7371977f;
    }
}
