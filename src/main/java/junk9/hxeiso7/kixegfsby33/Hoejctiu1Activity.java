/*
 * Attaches its layout, then calls recordEvent; both static event methods have empty bodies, so no
 * event is stored or sent.
 */
package junk9.hxeiso7.kixegfsby33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoejctiu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hxeiso7_kixegfsby33_activity_hoejctiu1);
        // The arguments are passed but never read; the call has no effect on the activity.
        recordEvent(0.29087883299829165, "bwm", 0.7322097148657964);
    }

    public static void trackEvent(double value, String text) {
    }

    public static void recordEvent(double first, String text, double second) {
    }
}
