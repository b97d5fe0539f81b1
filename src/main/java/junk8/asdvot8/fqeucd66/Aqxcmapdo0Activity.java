/*
 * Android screen that builds a tag through a static helper, then inflates its layout.
 */
package junk8.asdvot8.fqeucd66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqxcmapdo0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-825105207, "scb", "njtffcu");
        setContentView(R.layout.junk8_asdvot8_fqeucd66_activity_aqxcmapdo0);

    }

    /**
     * Neither retryCount nor the two strings are read, so every call returns the same string.
     */
    public static java.lang.String buildTag(int retryCount, java.lang.String tag, java.lang.String header) {
        return "yjcfepkt";
    }
}
