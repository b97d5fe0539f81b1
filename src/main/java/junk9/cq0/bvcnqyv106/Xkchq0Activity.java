/*
 * onCreate calls checkReady with literals and discards its true result, then sets the layout;
 * every helper returns a constant and reads none of its arguments.
 */
package junk9.cq0.bvcnqyv106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkchq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xkchq0Activity.checkReady(0.17090884007181528, "wpv", -1786566291);
        setContentView(R.layout.junk9_cq0_bvcnqyv106_activity_xkchq0);
    }

    public static long spanOf(int count) {
        return 7070422423732652220L;
    }

    public static String composeTitle(String first, long value, String second) {
        return "mxsyphfpo";
    }

    /**
     * The returned long does not depend on time, so it is never a difference of two timestamps.
     */
    public static long deltaTime(long time) {
        return -4024062843548220569L;
    }

    public static boolean checkReady(double value, String text, int count) {
        return true;
    }
}
