/*
 * Android screen that calls getCount, discards the fixed int it returns, and then sets its layout;
 * computeRate likewise returns a constant for any arguments.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk8_wl2_nlajxfwfu77_activity_bnrnxtdn2);
    }

    public static int getCount() {
        return 1346853632;
    }

    public static double computeRate(long index, String flag) {
        return 0.701885076076833D;
    }
}
