/*
 * An Android screen that calls a static index picker before inflating its layout. The picker and
 * the token builder return constants, and the change notifier does nothing.
 */
package junk0.nr4.jycdqffucovyr55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnvhn5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is not used, so these arguments affect neither the layout nor any later call.
        pickIndex(275757937, 0.7077979611480044, 0.7580768F, "wkcdhgnpc");
        setContentView(R.layout.junk0_nr4_jycdqffucovyr55_activity_mnvhn5);
    }

    public static int pickIndex(int count, double rate, float ratio, String label) {
        return 1600533371;
    }

    public static void notifyChange(boolean flag, boolean done) {
    }

    /**
     * Gives one fixed long even when text or prefix is null.
     */
    public static long computeToken(String text, String prefix, long baseId, long limit) {
        return -8731895516474566008L;
    }

}
