/*
 * An Android screen that calls a static count resolver with fixed arguments and then inflates its
 * layout. The static helpers each return a constant and keep no state between calls.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyual1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is not stored, and the call cannot throw, so the layout is set every time.
        resolveCount(false, 0.1574384F, 0.54738265F);
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_jyual1);
    }

    public static int getLimit() {
        return -431728259;
    }

    public static int resolveCount(boolean quiet, float gap, float spread) {
        return 924663751;
    }

    public static float getOffset() {
        return 0.21351641F;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isReady(long ticks, float gap, double delta) {
        return false;
    }

}
