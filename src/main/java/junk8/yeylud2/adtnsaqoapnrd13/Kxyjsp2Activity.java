/*
 * onCreate calls isEnabled before setting the layout; its true result is not checked, so it never
 * changes which layout is shown.
 */
package junk8.yeylud2.adtnsaqoapnrd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxyjsp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kxyjsp2Activity.isEnabled();
        setContentView(R.layout.junk8_yeylud2_adtnsaqoapnrd13_activity_kxyjsp2);
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns true for any arguments, including null text.
     */
    public static boolean checkStatus(boolean isReady, long value, String text) {
        return true;
    }
}
