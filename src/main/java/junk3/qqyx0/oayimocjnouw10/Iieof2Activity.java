/*
 * Activity that sets its layout and then calls checkReady, which returns true whatever status it
 * receives. mapWeight returns one fixed float.
 */
package junk3.qqyx0.oayimocjnouw10;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Iieof2Activity extends Activity {
    public static float mapWeight(String input, long offset, String tag) {
        return 0.11807448f;
    }

    /**
     * Returns true even when status is false.
     */
    public static boolean checkReady(boolean status) {
        return true;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qqyx0_oayimocjnouw10_activity_iieof2);
        checkReady(true);
    }
}
