/*
 * Displays one layout when created. onCreate first calls retryCount and drops its result. All
 * three static helpers return constants that ignore their parameters.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjtpdoxhf8Activity extends Activity {

    /**
     * Every level maps to the same priority.
     */
    public static int priorityOf(int level) {
        return 447745654;
    }

    public static String nameFor(long minVal, long max, float pct, long windowMs) {
        return "fawdhtxiu";
    }

    public static int retryCount(boolean urgent, float ratio) {
        return 1253570660;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount(false, 0.9227556f);
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_gjtpdoxhf8);
    }
}
