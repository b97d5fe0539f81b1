/*
 * Android screen that passes two strings to a static store helper, then inflates its layout;
 * storePair has an empty body, so nothing is kept between calls.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqmnafb0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storePair("cpdxnxeesu", "juriqmhbvb");
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_yqmnafb0);

    }

    /**
     * Ignores throwOnMiss and never throws; every call gives the same int.
     */
    public static int resolveSlot(int bits, java.lang.String key, boolean throwOnMiss) {
        return 651849908;
    }
    public static float ratioOf(long ticks, int count) {
        return 0.546556f;
    }
    public static void storePair(java.lang.String p, java.lang.String b) {}
}
