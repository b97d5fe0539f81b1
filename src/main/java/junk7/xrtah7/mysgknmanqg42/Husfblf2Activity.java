/*
 * Activity that sets its layout and then calls isSupported. isSupported, isOffline and hasPending
 * all report false, fadeFactor returns one float for any factor, and logEvent has an empty body,
 * so none of them keeps state between calls.
 */
package junk7.xrtah7.mysgknmanqg42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Husfblf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xrtah7_mysgknmanqg42_activity_husfblf2);
        isSupported(0.048603536581172446, 778567734347959858L);
    }

    public static boolean isSupported(double count, long default_seed) {
        return false;
    }

    public static boolean isOffline() {
        return false;
    }

    public static float fadeFactor(float factor) {
        return 0.60433364f;
    }

    public static void logEvent(double callback, int limit, String strategy, String mode) {
    }

    public static boolean hasPending() {
        return false;
    }
}
