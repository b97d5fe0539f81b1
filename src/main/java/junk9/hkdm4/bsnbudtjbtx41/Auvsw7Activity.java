/*
 * Shows one fixed layout when the activity is created, then calls isReady, which always answers
 * false and changes no state.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Auvsw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity must receive this superclass call before the view is set; skipping it makes the
        // framework throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_auvsw7);
        // Runs after setContentView, so the layout is already attached; the false result leaves
        // the screen unchanged.
        isReady();
    }

    public static void reset() {
    }

    public static boolean isReady() {
        return false;
    }
}
