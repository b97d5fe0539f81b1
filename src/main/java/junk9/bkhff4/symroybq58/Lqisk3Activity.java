/*
 * onCreate sets the layout and then calls tagOf, whose fixed string is not stored.
 */
package junk9.bkhff4.symroybq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqisk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bkhff4_symroybq58_activity_lqisk3);
        Lqisk3Activity.tagOf("ceoa");
    }

    /**
     * Has an empty body, so it changes no state.
     */
    public static void resetState(boolean isReady) {

    }

    public static String tagOf(String key) {
        return "shnxgc";
    }
}
