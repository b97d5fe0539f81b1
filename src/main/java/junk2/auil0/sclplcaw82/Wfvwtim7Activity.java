/*
 * Looks up a contact with literal arguments and ignores the int it returns, which is the same for
 * any input, then sets the layout. computeRatio likewise returns a fixed float.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfvwtim7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupContact("vimiscef", 904729652, -9162103050715098641L);
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_wfvwtim7);
    }

    public static int lookupContact(String text, int count, long stamp) {
        return -136625610;
    }

    public static float computeRatio(long stamp, long seed, long offset, int count) {
        return 0.6921055F;
    }
}
