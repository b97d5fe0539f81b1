/*
 * Activity that sets its content view and then calls recordSample; logEvent and recordSample have
 * empty bodies and mergeCounts returns a constant for any counts.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhegxkaf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_yhegxkaf7);

        // recordSample does nothing with its tag, millis or float, so this call has no effect.
        recordSample("lrrlbraci", -8505657927615078781l, 0.75051934f);
    }

    public static long mergeCounts(int active, int available) {
        return 2457378174592722090l;
    }
    public static void logEvent(String tag) {
    }
    public static void recordSample(String tag, long millis, float a) {
    }

}
