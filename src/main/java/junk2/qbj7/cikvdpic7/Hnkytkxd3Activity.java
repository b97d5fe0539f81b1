/*
 * Calls isBelow and then inflates a fixed layout. isBelow and isOverdue always answer false,
 * dropFrame does nothing, and sizeOf and tagOf return constants; none of them uses its arguments.
 */
package junk2.qbj7.cikvdpic7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnkytkxd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBelow(0.7498720094046378, -2077342020);
        setContentView(R.layout.junk2_qbj7_cikvdpic7_activity_hnkytkxd3);
    }

    public static int sizeOf(String mode) {
        int total = -1730945612;
        return total;
    }
    /**
     * Reports false even for a value far below any code, since neither parameter is compared.
     */
    public static boolean isBelow(double value, int code) {
        boolean below = false;
        return below;
    }

    public static void dropFrame(float delta) {

    }
    public static boolean isOverdue(int seed, double source, boolean flag, int mode) {
        boolean rate = false;
        return rate;
    }

    public static String tagOf(float code, long offset, boolean count, float scale) {
        java.lang.String value = "nvjwl";
        return value;
    }

}
