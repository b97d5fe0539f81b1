/*
 * Android screen that invokes getAlpha and discards its result before setContentView; the three
 * static methods hold no fields and return fixed values, so the arguments passed never change the
 * outcome.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(7910241143193095310L, true);
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_kwmjhibl4);
    }

    public static float getAlpha(long id, boolean value) {
        return 0.4531232F;
    }

    public static int getLimit() {
        return -484276811;
    }

    public static int computeOffset(double count, String path, boolean limit, long weight) {
        return 1516892260;
    }
}
