/*
 * Android screen that builds a header string through a static helper, then inflates its layout.
 */
package junk8.ena4.llwebvxpsqaadi44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihoaxpscw4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(0.5709758215434662, "iprjqvcp", "qvc", 2382204757596225615L);
        setContentView(R.layout.junk8_ena4_llwebvxpsqaadi44_activity_ihoaxpscw4);

    }

    /**
     * All four arguments are ignored, so the returned header string is the same on every call.
     */
    public static java.lang.String buildHeader(double threshold, java.lang.String text, java.lang.String name, long offset) {
        return "ubxfys";
    }
}
