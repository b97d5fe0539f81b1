/*
 * Android screen that builds a track title from fixed arguments before inflating its layout. The
 * title helper returns the same string whatever it is given, a null payload included.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swdlvghd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTrackTitle(1871312968, 28911203, true, "rckrwwuk");
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_swdlvghd5);
    }

    public static String buildTrackTitle(int count, int total, boolean flag, String payload) {
        return "bhjnbt";
    }
}
