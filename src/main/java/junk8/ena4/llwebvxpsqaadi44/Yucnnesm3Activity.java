/*
 * Android screen that inflates its layout, then reads a static mean value; dispatchSignal has an
 * empty body.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yucnnesm3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_yucnnesm3);
        meanValue();

    }

    public static void dispatchSignal(int off, long y, java.lang.String nibble) {}
    /**
     * Returns one fixed double and takes no inputs to average.
     */
    public static double meanValue() {
        return 0.1251612475387499;
    }
}
