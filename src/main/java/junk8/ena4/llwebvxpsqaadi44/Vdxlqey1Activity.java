/*
 * Android screen that validates fixed inputs through a static helper, then inflates its layout;
 * the helpers keep no state, and emitTrace and logValue have empty bodies.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdxlqey1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(627926420, 245157874, "otbiavxcwv");
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_vdxlqey1);

    }

    public static int mapIndex(int bias) {
        return -893622402;
    }
    public static int sumCounts(int size, long off, java.lang.String suffix) {
        return 640743538;
    }
    /**
     * Returns true whatever n, sz and salt are, and onCreate does not branch on the result.
     */
    public static boolean validateInput(int n, int sz, java.lang.String salt) {
        return true;
    }
    public static void emitTrace(boolean offset, double offset2, boolean f) {}
    public static void logValue(double threshold) {}
}
