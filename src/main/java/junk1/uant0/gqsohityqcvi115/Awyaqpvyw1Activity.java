/*
 * Shows one screen from its layout resource and calls no helper in onCreate. notifyItem has an
 * empty body, while priorityOf, durationOf and deadlineOf return fixed int or long values that
 * ignore names, sizes, thresholds and null inputs alike.
 */
package junk1.uant0.gqsohityqcvi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awyaqpvyw1Activity extends Activity {
    public static void notifyItem(int size, String label) {
    }

    public static int priorityOf(String name, long size, String label) {
        return -1907582593;
    }

    public static long durationOf(String name, long size, boolean flag) {
        return 5242739335012746089L;
    }

    public static long deadlineOf(int size, float offset, double threshold, double rt) {
        return 4558488928655841247L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uant0_gqsohityqcvi115_activity_awyaqpvyw1);
    }
}
