/*
 * An Android screen that calls a static text renderer with fixed arguments and then inflates its
 * layout.
 */
package junk0.ooqxth1.veiikdsuiud93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guofex2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        renderText(true, "lxvod", -7277674750586167089L, -965052563);
        setContentView(R.layout.junk0_ooqxth1_veiikdsuiud93_activity_guofex2);
    }

    /**
     * Draws nothing and ignores text, timestamp and count, so the returned string is constant.
     */
    public static String renderText(boolean flagA, String text, long timestamp, int count) {
        return "yslbeofrk";
    }

}
