/*
 * An Android screen that inflates its layout and then calls a static key deriver, whose constant
 * result is discarded.
 */
package junk0.nr4.jycdqffucovyr55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwxrxsup6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_nr4_jycdqffucovyr55_activity_jwxrxsup6);
        deriveKey(-1683448930, 444945301);
    }

    /**
     * Reads neither level nor offset, so every call yields the same long.
     */
    public static long deriveKey(int level, int offset) {
        return 6837351629479544945L;
    }

}
