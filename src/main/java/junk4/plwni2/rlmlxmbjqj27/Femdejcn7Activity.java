/*
 * Activity screen that calls isStarted, which always returns true, discards the answer and
 * inflates its layout. None of the four boolean helpers takes its input into account:
 * matchesFilter always answers false, and the other three always answer true.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Femdejcn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStarted();
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_femdejcn7);
    }
    public static boolean isReady(long limit, double ratio, float score, int threshold) {
        return true;
    }
    public static boolean isStarted() {
        return true;
    }
    public static boolean matchesFilter(String source, String flag, float weight) {
        return false;
    }
    public static boolean checkPair(long value, long timestamp, String source, float threshold) {
        return true;
    }
}
