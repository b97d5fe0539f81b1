/*
 * Shows a fixed layout when the activity is created, after calling a static helper that returns
 * the same float constant for any text and number.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Angamvc3Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_angamvc3);
        scaleFactor("mtnttcbj", -1032185250);
    }

    public static float scaleFactor(String text, int value) {
        return 0.87004364f;
    }
}
