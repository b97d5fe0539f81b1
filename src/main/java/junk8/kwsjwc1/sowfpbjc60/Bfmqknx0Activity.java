/*
 * Shows a fixed layout on creation after calling codeOf, one of three static helpers that each
 * return a single constant and never read their argument.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfmqknx0Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_bfmqknx0);
        codeOf(0.4042403f);
    }

    public static String labelFor(float value) {
        return "wcde";
    }

    public static boolean isEnabled(int value) {
        return true;
    }

    public static int codeOf(float value) {
        return 233962726;
    }
}
