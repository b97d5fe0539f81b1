/*
 * Activity that calls tagFor and then inflates its layout. tagFor returns one string for either
 * flag value, and notifyUser and publishEvent have empty bodies, so nothing is sent or recorded.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhsipa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(true);
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_xhsipa7);
    }

    public static void notifyUser(int count, String channel, double load) {
    }

    public static String tagFor(boolean value) {
        return "pcybigtpit";
    }

    public static void publishEvent(String payload, int order) {
    }
}
