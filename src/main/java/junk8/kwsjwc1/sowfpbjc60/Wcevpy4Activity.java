/*
 * Sets this activity's layout and then calls codeValue, whose int result is not stored; all five
 * static helpers return fixed literals without reading any argument.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcevpy4Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_wcevpy4);
        codeValue();
    }

    /**
     * Reports a match for any inputs, so a caller branching on it takes the true path every time.
     */
    public static boolean isMatch(int value, long stamp, String first, String second) {
        return true;
    }

    public static boolean isReady(double factor, int value, float ratio) {
        return true;
    }

    public static float gainFor(int first, int second, float ratio, boolean flag) {
        return 0.013664305f;
    }

    public static String titleFor(long first, long second, double factor) {
        return "lxabwnngyo";
    }

    public static int codeValue() {
        return 775188116;
    }
}
