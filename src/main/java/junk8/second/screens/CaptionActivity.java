/*
 * Android screen that calls getCaption, which returns a fixed string, throws the result away, and
 * then inflates its layout.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_aaqlm2);
    }

    public static String getCaption() {
        return "ucdakccpgo";
    }
}
