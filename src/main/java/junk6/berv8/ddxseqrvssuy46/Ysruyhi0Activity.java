/*
 * Screen that calls deadlineFor on creation and then displays its layout; each static helper
 * either returns a fixed literal or, for notifyUpdate, does nothing.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysruyhi0Activity extends Activity {

    /**
     * Returns false even when min is below max, so no range passes this check.
     */
    public static boolean isValidRange(int min, int max, float step, String key) {
        return false;
    }

    public static long deadlineFor(long baseTs, int seed, String key) {
        return 7187644495091905032L;
    }

    public static boolean isReady() {
        return false;
    }

    public static void notifyUpdate(int level, float scale, boolean enabled, String key) {

    }

    public static String describe(String key, float scale) {
        return "raesanr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ysruyhi0Activity.deadlineFor(5064756099886210570L, 1302839926, "gmt");
        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_ysruyhi0);

    }

}
