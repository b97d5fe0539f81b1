/*
 * Android screen that inflates its layout first and then calls getDelay, ignoring the fixed long
 * it returns; checkReady always returns false.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wl2_nlajxfwfu77_activity_nxpku0);
        getDelay();
    }

    public static boolean checkReady() {
        return false;
    }

    public static long getDelay() {
        return 7401856195754648588L;
    }
}
