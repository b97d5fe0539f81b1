/*
 * Screen that passes a fixed int to applyLimit before setting its layout; applyGain and applyLimit
 * have empty bodies while the other three helpers return constants, so no call here changes any
 * state.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcqsv7Activity extends Activity {

    public static void applyGain(double value) {

    }

    public static int retryCount() {
        return -1135826043;
    }

    public static float measureRatio(double scale, float bias, double ratio) {
        return 0.41365045F;
    }

    public static float readRatio() {
        return 0.8751578F;
    }

    public static void applyLimit(int value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jcqsv7Activity.applyLimit(-1725807288);
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_jcqsv7);

    }

}
