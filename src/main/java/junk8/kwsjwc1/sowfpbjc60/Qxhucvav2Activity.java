/*
 * Calls tagFor with fixed arguments, then shows this activity's layout; tagFor reads none of its
 * inputs and returns the same string on every call.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxhucvav2Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        tagFor(0.21746431140935085d, true, true);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_qxhucvav2);
    }

    public static String tagFor(double value, boolean flag, boolean other) {
        return "yhqwceuv";
    }
}
