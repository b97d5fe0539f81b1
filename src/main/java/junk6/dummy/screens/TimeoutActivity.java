/*
 * Shows one fixed layout, then calls timeoutFor. All four static methods return constants or do
 * nothing, and none reads its arguments or shares state.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeoutActivity extends Activity {

    public static int countRetries() {
        return 1733947990;
    }

    public static long timeoutFor(long ratio, int count) {
        return -3378737798659905537L;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void emitSignal(double factor, int count, long delta) {
    }

    public static int countLimit() {
        return -1143082220;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_tlfigdn0);
        timeoutFor(-1482248898240042040L, 811885173);
    }
}
