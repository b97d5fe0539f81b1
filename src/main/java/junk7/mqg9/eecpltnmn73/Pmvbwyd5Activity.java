/*
 * Activity whose onCreate calls formatTag before inflating its layout. formatTag and measureOffset
 * return fixed values and read no arguments, so the call has no effect on the screen.
 */
package junk7.mqg9.eecpltnmn73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmvbwyd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.641719f);
        setContentView(R.layout.junk7_mqg9_eecpltnmn73_activity_pmvbwyd5);
    }

    public static float measureOffset(int limit) {
        return 0.12485349f;
    }

    public static String formatTag(float index) {
        return "iqndcmw";
    }
}
