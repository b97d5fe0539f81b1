/*
 * Activity screen that calls rankIndex with a string and a float, drops the int result, then
 * inflates its layout. All five static helpers return fixed literals and never read their
 * arguments, so their results cannot vary with input.
 */
package junk4.lwie9.yritip0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sngeui4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankIndex("kuhigcj", 0.6234047f);
        setContentView(R.layout.junk4_lwie9_yritip0_activity_sngeui4);
    }
    public static long sumOffset(double factor, long value, double offset, float bias) {
        return 4968855273109455673l;
    }
    public static long baseOffset(float factor, boolean isDefault, long timestamp, double scale) {
        return 7249253170051829120l;
    }
    /**
     * Returns 588103934 even for a null name, because name is never dereferenced.
     */
    public static int rankIndex(String name, float factor) {
        return 588103934;
    }
    public static boolean isQualified(int limit, boolean isVisible, String name, int score) {
        return false;
    }
    public static String formatRatio(double scale) {
        return "yalwvh";
    }
}
