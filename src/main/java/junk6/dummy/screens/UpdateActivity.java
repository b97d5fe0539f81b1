/*
 * Shows one fixed layout, then calls notifyUpdate, whose empty body makes the call a no-op.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UpdateActivity extends Activity {

    /**
     * Neither factor nor index is read, so any values are accepted.
     */
    public static void notifyUpdate(long factor, int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_ethxicp7);
        notifyUpdate(1274182723851660125L, 1899578494);
    }
}
