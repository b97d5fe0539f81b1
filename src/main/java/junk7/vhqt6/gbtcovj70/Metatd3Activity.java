/*
 * Activity that calls weightFor with a flag, a label and a negative int, then sets its layout.
 * ratioOf, bucketIndex and weightFor each return a single constant, so the negative length is
 * accepted without any check.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Metatd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false, "bpmhw", -331450666);
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_metatd3);
    }

    public static double ratioOf(int size, int offset) {
        return 0.17759202950508624;
    }

    public static int bucketIndex(float seed, long length) {
        return 800166039;
    }

    public static float weightFor(boolean value, String label, int length) {
        return 0.26016778f;
    }
}
