/*
 * Creates an activity that calls toScale(false), drops the float it returns, and sets its layout;
 * getOffset, estimateGain and logMessage are not used here.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxnttl3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(false);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_gxnttl3);
    }

    public static long getOffset() {
        return -1114968131462460295L;
    }

    public static float estimateGain(double table, double start, float value) {
        return 0.14504474f;
    }

    /**
     * Does nothing with the message or status; no output is written.
     */
    public static void logMessage(String message, float status) {

    }

    /**
     * Returns the same float for true and false.
     */
    public static float toScale(boolean status) {
        return 0.9797966f;
    }

}
