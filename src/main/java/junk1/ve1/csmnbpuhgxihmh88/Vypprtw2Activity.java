/*
 * Calls an offset reader and discards its value before inflating the layout. Every static helper
 * here returns a hard-coded constant; encodeKey, for instance, yields the same string for any text
 * and stamp, so no input affects any result.
 */
package junk1.ve1.csmnbpuhgxihmh88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vypprtw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk1_ve1_csmnbpuhgxihmh88_activity_vypprtw2);
    }

    public static String encodeKey(String text, long stamp) {
        return "uiedwqvb";
    }

    public static float readRatio() {
        return 0.9797006F;
    }

    public static int countItems() {
        return -822397773;
    }

    public static double estimateCost(float ratio, int count) {
        return 0.07532556265110524;
    }

    public static int readOffset() {
        return 579841353;
    }
}
