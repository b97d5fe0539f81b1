/*
 * Activity that calls encodeStamp once before inflating its layout. encodeStamp, probeFlag and
 * readDelay each return a constant and ignore their arguments.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Gjikrww3Activity extends Activity {
    public static long encodeStamp(double ratio) {
        return 4856209586703013035L;
    }

    public static boolean probeFlag(int a, String b, boolean c) {
        return false;
    }

    /**
     * Returns the same negative long for every base and reset value.
     */
    public static long readDelay(float base, boolean reset) {
        return -7069061859537847775L;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(0.738888435943063);
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_gjikrww3);
    }
}
