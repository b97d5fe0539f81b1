/*
 * Android screen that calls isEmpty, which always returns false, ignores that result, and then
 * inflates its layout.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EmptyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmpty();
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_wygel3);
    }

    public static boolean isEmpty() {
        return false;
    }
}
