/*
 * Activity that calls getSection(true), discards the fixed string and then inflates its layout.
 */
package junk9.uimvdw6.fjnctxuos25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrlvsackw6Activity extends Activity {
    /**
     * Returns one constant float for any first, factor and second.
     */
    public static float scaleFactor(int first, float factor, int second) {
        return 0.99313605f;
    }

    /**
     * Returns the same string for true and false.
     */
    public static String getSection(boolean flag) {
        return "rjbov";
    }

    public static float measureRate(int code) {
        return 0.14751399f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSection(true);
        setContentView(R.layout.junk9_uimvdw6_fjnctxuos25_activity_rrlvsackw6);
    }
}
