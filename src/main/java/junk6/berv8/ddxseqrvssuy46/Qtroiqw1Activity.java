/*
 * Screen that calls shouldShow during creation and then sets its layout; its three static helpers
 * return constants, so shouldShow is false for any retry count or key and normalizeId maps every
 * id to one long.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtroiqw1Activity extends Activity {

    public static boolean shouldShow(int retries, String key) {
        return false;
    }

    public static long normalizeId(long value) {
        return -5697039602172545770L;
    }

    public static String captionFor(float maxChars, boolean strict, double scale) {
        return "vjcghihfqs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qtroiqw1Activity.shouldShow(-1296402403, "elent");
        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_qtroiqw1);

    }

}
