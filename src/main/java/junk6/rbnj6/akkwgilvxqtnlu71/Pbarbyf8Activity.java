/*
 * Shows a fixed layout after calling adjustRate, whose result is not kept; resetBuffer and
 * flushLog have empty bodies and measureSpread returns a constant.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbarbyf8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(0.4838933680696721, 0.342798f);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_pbarbyf8);
    }

    /**
     * Returns one float no matter the moment or label passed.
     */
    public static float adjustRate(double moment, float label) {
        return 0.3743555f;
    }

    /**
     * Clears nothing; the body is empty.
     */
    public static void resetBuffer(long time, int score, float ratio, int calc) {

    }

    public static double measureSpread(double input, float moment, String scale) {
        return 0.18076436062188583;
    }

    /**
     * Writes nothing; all four arguments are ignored.
     */
    public static void flushLog(int volume, long cycle, float gain, String name) {

    }

}
