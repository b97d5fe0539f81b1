/*
 * Activity that calls parseRatio before setting its content view; all five static helpers return
 * fixed values without reading arguments, so isPremium is always false, isCompatible always true
 * and buildCode gives one string.
 */
package junk7.bievat3.qxqmcesqhglbu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuohwl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parseRatio parses nothing from tag; its constant double is discarded.
        parseRatio(0.9148880426722126d, "tjkaje");

        setContentView(R.layout.junk7_bievat3_qxqmcesqhglbu101_activity_uuohwl0);
    }


    public static boolean isPremium(int b) {
        return false;
    }
    public static double parseRatio(double mag, String tag) {
        return 0.2590796718590537d;
    }
    public static long spanMillis(float x, int b, int offset, double a) {
        return 5730748700114074773l;
    }
    public static boolean isCompatible(double offset, double a, boolean isWide, long stopTime) {
        return true;
    }
    public static String buildCode(long stopTime, long timeEnd) {
        return "thynvgo";
    }

}
