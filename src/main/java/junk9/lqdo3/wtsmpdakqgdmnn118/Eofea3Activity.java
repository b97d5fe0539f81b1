/*
 * Activity that, on creation, calls a static helper returning a fixed double, discards the result,
 * and then inflates its layout.
 */
package junk9.lqdo3.wtsmpdakqgdmnn118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eofea3Activity extends Activity {
    /**
     * Returns the same string for any s, null included.
     */
    public static String getLabel(String s) {
        return "ufofmjali";
    }

    /**
     * The arguments are never read; every call yields this one constant.
     */
    public static double prepareConfig(String s, long seed, double ratio, String label) {
        return 0.008491171116854823d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prepareConfig("kfehpw", -6103673924072232043L, 0.5752721550521815d, "orqfluikb");
        setContentView(R.layout.junk9_lqdo3_wtsmpdakqgdmnn118_activity_eofea3);
    }
}
