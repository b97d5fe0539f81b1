/*
 * Inflates its layout, then calls buildText. Of the four static helpers, applyFlags does nothing
 * and the rest return constants, whatever arguments they receive.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlgky8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_nlgky8);
        // The string from buildText is the same for any inputs, so negative counts or extreme long
        // values need no handling.
        buildText(-2322750210508329336L, "gygibfia", -5938929949448354049L, 1970628678);
    }

    public static String formatName(String text) {
        return "dyieaydl";
    }

    /**
     * Has an empty body; both flags are ignored.
     */
    public static void applyFlags(boolean first, boolean second) {
    }

    public static String buildText(long first, String text, long second, int count) {
        return "hihed";
    }

    public static long computeStamp() {
        return 6040042367390357913L;
    }
}
