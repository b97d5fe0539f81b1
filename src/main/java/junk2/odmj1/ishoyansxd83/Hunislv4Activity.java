/*
 * Calls thresholdFor and then inflates a fixed layout. thresholdFor returns one constant double
 * for any mode, so the call changes no state.
 */
package junk2.odmj1.ishoyansxd83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hunislv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor(514563084);
        setContentView(R.layout.junk2_odmj1_ishoyansxd83_activity_hunislv4);
    }

    public static double thresholdFor(int mode) {
        double length = 0.3395956415593956d;
        return length;
    }

}
