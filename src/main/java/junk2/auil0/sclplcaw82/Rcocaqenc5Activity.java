/*
 * Builds a tip string and throws it away before the layout is inflated. Every static helper
 * returns a literal: recordView gives the same long for any text, stamp and flag, and rateHelpful
 * returns a fixed negative value whatever it is passed.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcocaqenc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTip(0.7586488F, 0.123447F);
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_rcocaqenc5);
    }

    public static float helpScore() {
        return 0.98213136F;
    }

    public static String buildTip(float ratio, float amount) {
        return "bbliwinqs";
    }

    public static long recordView(String text, long stamp, boolean enabled) {
        return 5425623697205512690L;
    }

    public static long rateHelpful(int count, float ratio, double value, double low) {
        return -8667382419953329734L;
    }

    public static double scoreDelay(long stamp) {
        return 0.04402744345553711;
    }
}
