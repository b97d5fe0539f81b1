/*
 * Shows one fixed layout, then calls a static check that takes no input and returns false.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DisabledActivity extends Activity {

    /**
     * Returns false on every call.
     */
    public static boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_yroymrvaf2);
        isDisabled();
    }
}
