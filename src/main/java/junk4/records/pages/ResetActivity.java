/*
 * Android screen that sets its layout after calling resetState; both void methods have empty
 * bodies, so that call changes nothing the layout depends on.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResetActivity extends Activity {

    public static void resetState() {
    }

    public static boolean isActive() {
        return true;
    }

    public static void clearCache() {
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_pvnxjv3);
    }
}
