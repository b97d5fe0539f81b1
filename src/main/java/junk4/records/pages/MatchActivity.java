/*
 * Android screen that sets one layout in onCreate, preceded by a computeLevel call whose constant
 * result is not stored anywhere.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity {

    public static int computeLevel(float battledore, boolean acritochromacy, int aiming) {
        return 655486763;
    }

    /**
     * Answers true for any int and any two strings, null included.
     */
    public static boolean isMatch(int outlinement, String powset, String msp) {
        return true;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.54856753f, true, -740267109);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_vuqita6);
    }
}
