/*
 * Screen that calls priorityOf and then sets its layout; priorityOf returns a fixed float, and
 * logEvent and resetTimer have empty bodies, so nothing here keeps state between calls.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dimyawqo6Activity extends Activity {

    public static float priorityOf(double baseScale, String key) {
        return 0.9688137F;
    }

    public static void logEvent(String name, float value) {

    }

    public static void resetTimer(long start, long end, String key) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dimyawqo6Activity.priorityOf(0.73601115291293, "qvefw");
        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_dimyawqo6);

    }

}
