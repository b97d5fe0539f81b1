/*
 * Activity that calls checkReadable and then sets its layout. Both static helpers return fixed
 * values whatever they are given, so the order of the two steps in onCreate does not change what
 * is displayed.
 */
package junk7.mqg9.eecpltnmn73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nregpra2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReadable("bncsl", 0.14360082f, true, true);
        setContentView(R.layout.junk7_mqg9_eecpltnmn73_activity_nregpra2);
    }

    public static boolean checkReadable(String value, float check, boolean limit, boolean track) {
        return false;
    }

    public static float fallbackRate() {
        return 0.868226f;
    }
}
