/*
 * Shows one layout after calling isEnabled with a fixed negative threshold and ignoring the
 * answer.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdgnmmr7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-508635236);
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_xdgnmmr7);
    }

    /**
     * Always true, even for negative thresholds like the one passed in onCreate.
     */
    public static boolean isEnabled(int threshold) {
        return true;
    }

}
