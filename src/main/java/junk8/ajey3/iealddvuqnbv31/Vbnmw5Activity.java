/*
 * Android screen that calls a static offset helper before inflating its layout; both helpers
 * return a fixed float whatever they are given.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbnmw5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long literal is passed as count; because offsetValue reads neither argument, any
        // values give the same result.
        offsetValue(0.3646807f, -3506308919624497901L);
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_vbnmw5);

    }

    public static float weightFactor(java.lang.String seed, long b, double d, float ratio) {
        return 0.34508806f;
    }
    public static float offsetValue(float duration, long count) {
        return 0.08926427f;
    }
}
