/*
 * Activity that inflates its layout in onCreate after calling validateInput. Every static helper
 * here returns a constant of its declared type without reading any parameter, so callers get
 * identical results for any input.
 */
package junk7.mqg9.eecpltnmn73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxhfu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(true, 0.9307622f, false, 0.035484195f);
        setContentView(R.layout.junk7_mqg9_eecpltnmn73_activity_nxhfu4);
    }

    public static float scaleWidth(boolean state, long delta) {
        return 0.89715457f;
    }

    public static float scaleHeight(long id, float scale, double ratio) {
        return 0.70415086f;
    }

    /**
     * Returns the same string even when name is null or count is negative.
     */
    public static String formatLabel(String name, long count, boolean limit) {
        return "yxbgv";
    }

    public static boolean validateInput(boolean include, float window, boolean filter, float bias) {
        return false;
    }

    public static String buildCode(int state, float value, int index, boolean suffix) {
        return "romoix";
    }
}
