/*
 * Sets one layout on creation after calling isReady, whose result is dropped. deadlineMs and
 * isReady both return fixed values.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmoohsele7Activity extends Activity {

    public static long deadlineMs() {
        return -4831317964674585345L;
    }

    /**
     * Reports false for every budget, negative ones included.
     */
    public static boolean isReady(long budgetMs) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-2500259541317574524L);
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_hmoohsele7);
    }
}
