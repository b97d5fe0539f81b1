/*
 * Calls buildName on creation, drops the returned string, then inflates its layout.
 */
package junk3.mxhrn0.euinhxprhj102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwsfdwpsw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(-4329095290221157841L);
        setContentView(R.layout.junk3_mxhrn0_euinhxprhj102_activity_rwsfdwpsw5);
    }

    /**
     * Returns one fixed string literal; alpha is never used.
     */
    public static String buildName(long alpha) {
        return "jssdasljdd";
    }
}
