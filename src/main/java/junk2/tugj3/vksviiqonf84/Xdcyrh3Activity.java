/*
 * Displays a screen built from a layout. onCreate first passes four values to a static method that
 * returns without storing them, so nothing is kept between launches. The two other static methods
 * return a constant or nothing.
 */
package junk2.tugj3.vksviiqonf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdcyrh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateRecord(0.37125903F, "jdvwwdu", 0.8833019F, 1843229535263250930L);
        setContentView(R.layout.junk2_tugj3_vksviiqonf84_activity_xdcyrh3);

    }

    public static float readRatio(long last_size) {
        return 0.5657891F;
    }

    public static void applyShift(boolean new_delay, float topy, int bottom) {
        return;
    }

    public static void updateRecord(float pref, java.lang.String port, float old_val, long last_size) {
        return;
    }

}
