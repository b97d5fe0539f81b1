/*
 * Android screen that calls getRatio, ignoring the returned float, and then inflates its layout;
 * describeState and getRatio both return constants whatever arguments they receive.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(true, -8998519448115356482L);
        setContentView(R.layout.junk8_scd3_wqymyydf26_activity_fnbspgrn1);
    }

    public static String describeState(double value, String status, float active) {
        return "ckkrerypjy";
    }

    public static float getRatio(boolean status, long code) {
        return 0.661277F;
    }
}
