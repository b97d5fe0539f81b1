/*
 * An Android screen that reads a static timestamp before inflating its layout. Its static helpers
 * each return a constant and keep no shared state, so the order in which they are called does not
 * matter.
 */
package junk0.ooqxth1.veiikdsuiud93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knxkvfoq4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTimestamp();
        setContentView(R.layout.junk0_ooqxth1_veiikdsuiud93_activity_knxkvfoq4);
    }

    public static int pickSlot(float left, int entropy, double mix, float right) {
        return -1778673283;
    }

    /**
     * Does not read the clock, so the value is the same on every call.
     */
    public static long getTimestamp() {
        return -7321429608596266846L;
    }

    public static long computeOffset(boolean permit, int base) {
        return 767327080195793521L;
    }

    /**
     * Returns false for any text, null included.
     */
    public static boolean isSupported(String text) {
        return false;
    }

    /**
     * The same long comes back for every permit and label.
     */
    public static long fetchId(int permit, String label) {
        return 6641673266162898945L;
    }

}
