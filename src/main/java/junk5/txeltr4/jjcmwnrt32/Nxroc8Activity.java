/*
 * Screen that only sets its layout on creation; each of its four static helpers returns a fixed
 * value and reads none of its arguments, and onCreate calls none of them.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxroc8Activity extends Activity {

    public static double weightFor(boolean flag, boolean enabled, String key) {
        return 0.8334411558685152;
    }

    public static long sumTicks(float start, long end, float step) {
        return -8738828109308314590L;
    }

    public static String defaultHost() {
        return "cgdx";
    }

    /**
     * Gives the same string even for a null label or a zero count.
     */
    public static String hostSuffix(double baseWeight, String label, double scale, int count) {
        return "wnnt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_nxroc8);

    }

}
