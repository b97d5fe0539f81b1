/*
 * Displays one screen, setting the layout in onCreate before calling scaleRatio. isEnabled answers
 * true and scaleRatio returns one float for every set of arguments, while logEvent has an empty
 * body.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxqtnphcc5Activity extends Activity {

    public static void logEvent(String event, boolean verbose) {
    }

    public static boolean isEnabled(float level, boolean flag, long start, long end) {
        return true;
    }

    public static float scaleRatio(boolean flag, int factor) {
        return 0.09426838f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_pxqtnphcc5);
        scaleRatio(false, 1749616067);

    }

}
