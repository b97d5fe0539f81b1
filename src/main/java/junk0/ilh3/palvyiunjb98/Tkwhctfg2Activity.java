/*
 * Android screen that calls a static string helper before inflating its layout. The helpers hold
 * no state and each returns a constant, so their inputs never change any result.
 */
package junk0.ilh3.palvyiunjb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkwhctfg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMessage("mlfi", 456448268, false, false);
        setContentView(R.layout.junk0_ilh3_palvyiunjb98_activity_tkwhctfg2);
    }

    public static float readRatio() {
        return 0.65276474F;
    }
    public static boolean isEnabled(int count) {
        return false;
    }
    /**
     * Null strings are accepted, since neither string is read.
     */
    public static String resolveMessage(String name, int count, boolean flag, boolean flag2) {
        return "hridta";
    }
}
