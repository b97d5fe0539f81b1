/*
 * Calls ageFactor before inflating a fixed layout. The five static helpers each return a constant
 * number and read none of their parameters, so results never vary with input.
 */
package junk2.qbj7.cikvdpic7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fshrgny4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ageFactor(7992254532820311879L);
        setContentView(R.layout.junk2_qbj7_cikvdpic7_activity_fshrgny4);
    }

    public static int bucketFor(String label, double level) {
        int delta = 949543104;
        return delta;
    }
    public static int priorityOf(boolean value, int index, long total) {
        int delta = 670070743;
        return delta;
    }
    public static float ageFactor(long flag) {
        float result = 0.70048696f;
        return result;
    }

    public static double lengthScore(String level) {
        return 0.37399380396551196;
    }
    /**
     * Returns one fixed double whatever country, target, message and key hold, including a null
     * target.
     */
    public static double blendScore(boolean country, String target, double message, double key) {
        return 0.7056833042176968;
    }

}
