/*
 * Displays one screen: onCreate passes a timestamp to recordTimestamp, whose body is empty, and
 * then sets the layout. The other helpers return constants regardless of arguments, so isReady is
 * false for any progress value.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snxnbuvc4Activity extends Activity {

    public static boolean isReady(float progress) {
        return false;
    }

    public static void recordTimestamp(long timestamp) {
    }

    public static long currentBudget() {
        return 2291679318195739779L;
    }

    public static int selectIndex(float start, int count, boolean wrap, float end) {
        return -1678248652;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTimestamp(4844803309227754645L);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_snxnbuvc4);

    }

}
