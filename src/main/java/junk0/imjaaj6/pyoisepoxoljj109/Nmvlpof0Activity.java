/*
 * Android screen that inflates its layout and then reads a sync token from a static helper. That
 * helper and the date and duration helpers all return fixed literals and store nothing.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmvlpof0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_nmvlpof0);
        readSyncToken();
    }

    public static long readSyncToken() {
        return -8723207481394557628L;
    }
    public static int weekStartDay() {
        return -251494180;
    }
    public static double averageDuration(double ratio, double tone) {
        return 0.8757609602936318;
    }
    /**
     * Returns the same label for any ids or tone.
     */
    public static String formatDateLabel(long id, float tone, long id2) {
        return "didbj";
    }
}
