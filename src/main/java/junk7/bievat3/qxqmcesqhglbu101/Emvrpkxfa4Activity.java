/*
 * Activity that calls sumDurations before setting its content view; the static helpers ignore
 * their parameters, so sumDurations returns the same long for any inputs, flushBuffer does nothing
 * and isActive is always true.
 */
package junk7.bievat3.qxqmcesqhglbu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emvrpkxfa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two long arguments are never added; the constant result is discarded.
        sumDurations(0.4734166195081261d, -109275032156187567l, 726719281881337587l);

        setContentView(R.layout.junk7_bievat3_qxqmcesqhglbu101_activity_emvrpkxfa4);
    }


    public static String nameLabel() {
        return "byoxviubwg";
    }
    public static long sumDurations(double jump, long length, long length2) {
        return -558513667207206487l;
    }
    public static void flushBuffer(long a) {
    }
    public static double scoreEntry(float mag, int offset, String b, float c) {
        return 0.09441341036733997d;
    }
    public static boolean isActive(boolean flag, int from) {
        return true;
    }

}
