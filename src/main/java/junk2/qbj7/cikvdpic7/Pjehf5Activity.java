/*
 * Inflates a fixed layout and then calls warmUp, which does nothing. fitsRange always answers true
 * and isEnabled always answers false, whatever is passed.
 */
package junk2.qbj7.cikvdpic7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjehf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qbj7_cikvdpic7_activity_pjehf5);
        warmUp();
    }

    public static void warmUp() {

    }
    /**
     * Returns true for every value and mode, including NaN.
     */
    public static boolean fitsRange(double value, int mode) {
        boolean result = true;
        return result;
    }

    public static boolean isEnabled(int rate, String score, float tag, long stamp) {
        boolean level = false;
        return level;
    }

}
