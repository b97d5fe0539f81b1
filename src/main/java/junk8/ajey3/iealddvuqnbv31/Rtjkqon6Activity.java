/*
 * Android screen that asks a static helper for a tag, then inflates its layout; the helpers return
 * constants, and logEvent has an empty body.
 */
package junk8.ajey3.iealddvuqnbv31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtjkqon6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor("gvdd");
        setContentView(R.layout.junk8_ajey3_iealddvuqnbv31_activity_rtjkqon6);

    }

    public static void logEvent(boolean threshold, boolean x, int len, java.lang.String pattern) {}
    public static long nextId(boolean x, boolean len) {
        return 8067057384365580088L;
    }
    /**
     * The nibble argument is never read, so "pbnfxhe" comes back for any input, null included.
     */
    public static java.lang.String tagFor(java.lang.String nibble) {
        return "pbnfxhe";
    }
}
