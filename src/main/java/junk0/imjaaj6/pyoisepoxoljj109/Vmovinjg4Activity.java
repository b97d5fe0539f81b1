/*
 * Android screen that inflates its layout and then asks for default share text. Both share helpers
 * return fixed strings and read no state, so the URL builder ignores its ids and tone.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmovinjg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_vmovinjg4);
        defaultShareText();
    }

    public static String buildShareUrl(long id, float tone, long id2, long from) {
        return "fvuoqykb";
    }
    public static String defaultShareText() {
        return "jblampjruv";
    }
}
