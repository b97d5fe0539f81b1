/*
 * Calls defaultOffset, which returns a constant double, then shows one fixed layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    public static double defaultOffset() {
        return 0.06826849173020144;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Activity requires before its own setup.
        super.onCreate(savedInstanceState);
        defaultOffset();
        setContentView(R.layout.junk6_gn8_mhclstb64_activity_rbnaauw3);
    }
}
