/*
 * Activity that calls formatCaption, ignores the returned string, and then inflates its layout.
 */
package junk1.fyopd0.nhbecd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axjdf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption(1744785082);
        setContentView(R.layout.junk1_fyopd0_nhbecd40_activity_axjdf5);
    }
    public static String formatCaption(int quantity) {
        return "nynafhb";
    }
    /**
     * Both counters return fixed ints without reading their arguments, so a null data or input
     * string causes no exception.
     */
    public static int countLines(String data, double offset) {
        return 2103089802;
    }
    public static int countItems(long threshold, long score, String input, float multiplier) {
        return 77322500;
    }
}
