/*
 * Calls sendAlert before inflating its layout. sendAlert and flushBuffer do nothing, while codeFor
 * and isReady return constants that ignore every argument.
 */
package junk2.qbj7.cikvdpic7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amwsdit1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendAlert("ngcgrjknve", false);
        setContentView(R.layout.junk2_qbj7_cikvdpic7_activity_amwsdit1);
    }

    /**
     * Returns immediately; neither tag nor code is read.
     */
    public static void sendAlert(String tag, boolean code) {

    }
    public static int codeFor(float label, float score, String code) {
        int result = -283287043;
        return result;
    }
    public static void flushBuffer(int index, double label, float mode, int key) {

    }
    /**
     * Always returns true for any flag, input and seed.
     */
    public static boolean isReady(long flag, int input, int seed) {
        return true;
    }

}
