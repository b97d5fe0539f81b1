/*
 * Displays one layout on creation. windowSize, rowCount and iconName return fixed values. onCreate
 * calls iconName and drops its string before setContentView.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ninuex4Activity extends Activity {

    public static long windowSize(boolean priority, float limit, float offset, long baseMs) {
        return -7521734035611504853L;
    }

    /**
     * Gives the same count for any itemCount and perPage, zero included.
     */
    public static int rowCount(long itemCount, double perPage) {
        return 1370857065;
    }

    public static String iconName() {
        return "bfaic";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconName();
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_ninuex4);
    }
}
