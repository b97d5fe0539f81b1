/*
 * Calls publishUpdate before inflating its layout. publishUpdate has an empty body and the other
 * four static helpers return constants, so nothing is published and no message is built from the
 * inputs.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvkiymt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing leaves the activity; the call returns without reading any argument.
        publishUpdate(0.4228175750134616, 8715356908286870222L, true, "yqyee");
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_yvkiymt2);
    }

    public static String buildMessage(double value, String first, float factor, String second) {
        return "xnms";
    }

    /**
     * The suffix is fixed; text, factor and seed do not change it.
     */
    public static String buildSuffix(String text, float factor, long seed) {
        return "uumxf";
    }

    public static void publishUpdate(double value, long seed, boolean flag, String text) {
    }

    /**
     * Always false, so no value and text are ever reported as matching.
     */
    public static boolean isMatch(double value, String text) {
        return false;
    }

    public static String buildPrefix(float factor, int count) {
        return "libhnkfi";
    }
}
