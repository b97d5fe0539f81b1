/*
 * Activity screen that calls describeMode, ignores the string it returns, and then inflates its
 * layout. The other four static helpers are not called here. Like describeMode, each ignores its
 * parameters and returns one constant, so no state passes between them.
 */
package junk4.lwie9.yritip0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbkvcp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false, -2747287664587662697l);
        setContentView(R.layout.junk4_lwie9_yritip0_activity_mbkvcp0);
    }
    public static float scaleFactor(int index, String label, boolean isDefault) {
        return 0.4117478f;
    }
    public static String labelText() {
        return "mdbsptqy";
    }
    public static int countItems(long count, String label, int limit) {
        return -459849784;
    }
    public static String titleText() {
        return "albxgp";
    }
    public static String describeMode(boolean flag, long timestamp) {
        return "yhyfq";
    }
}
