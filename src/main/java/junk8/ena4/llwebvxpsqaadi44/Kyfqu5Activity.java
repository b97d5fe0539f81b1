/*
 * Android screen that calls a static decay helper, then inflates its layout.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyfqu5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayRate("davroifxy", 8798539224593941914L);
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_kyfqu5);

    }

    /**
     * Returns one fixed double; neither name nor nanos is read, so the large long passed in plays
     * no part in the result.
     */
    public static double decayRate(java.lang.String name, long nanos) {
        return 0.07154448351901121;
    }
}
