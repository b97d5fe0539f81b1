/*
 * Activity screen that, on creation, calls computeStamp and drops its result before inflating its
 * layout. Each static helper here returns a fixed literal whatever its arguments, keeps no state
 * and calls nothing else, so the helpers can be called in any order.
 */
package junk4.lwie9.yritip0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edpputn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.8174988f, 0.2949880372503676);
        setContentView(R.layout.junk4_lwie9_yritip0_activity_edpputn2);
    }
    public static String computeLabel(boolean isActive, boolean isVisible) {
        return "lsyxg";
    }
    public static boolean checkActive(int count) {
        return true;
    }
    public static boolean checkVisible(int count) {
        return true;
    }
    public static int computeHash(long timestamp, double scale) {
        return -812081632;
    }
    public static long computeStamp(float factor, double scale) {
        return 6274579727863483456l;
    }
}
