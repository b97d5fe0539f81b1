/*
 * Calls getEndTime on creation, drops its result and inflates its layout; the other helpers return
 * fixed values and are not called here.
 */
package junk3.mvkbjr1.rfydft119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wboohwh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEndTime();
        setContentView(R.layout.junk3_mvkbjr1_rfydft119_activity_wboohwh0);
    }

    public static double getAlpha() {
        return 0.8989724719024337D;
    }

    public static int computeIndex(float size, long delta) {
        return 1878397401;
    }

    /**
     * Returns 7175516002038408098L every time; no clock or stored state is involved.
     */
    public static long getEndTime() {
        return 7175516002038408098L;
    }

    public static long computeKey(String limit, int score) {
        return -3518920315556989257L;
    }
}
