/*
 * Screen whose creation calls checkFlag and then sets its layout; all four static helpers return
 * constants, so checkFlag reports false for every string and bucketIndex gives the same index even
 * when count is zero.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejlhwjfcf5Activity extends Activity {

    public static double timeoutScale() {
        return 0.36155585654657585;
    }

    public static boolean checkFlag(String value) {
        return false;
    }

    public static long tokenOffset(double weight, boolean strict) {
        return -7314575872244590272L;
    }

    public static int bucketIndex(long seed, int count) {
        return 1484129897;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ejlhwjfcf5Activity.checkFlag("ldoiy");
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_ejlhwjfcf5);

    }

}
