/*
 * Calls keyFor before setting this activity's layout; the five static helpers hold no state and
 * each returns one constant, with codeFor giving a negative int for any input and limitOf a
 * negative int on every call.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tahdlwo3Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        keyFor(true, -457135713, "qyye");
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_tahdlwo3);
    }

    public static int codeFor(String text, float value) {
        return -1198038778;
    }

    public static float levelFor(float value, long first, long second) {
        return 0.738696f;
    }

    public static float factorOf(long value) {
        return 0.11986637f;
    }

    public static int limitOf() {
        return -1741742387;
    }

    public static long keyFor(boolean flag, int value, String text) {
        return 1949501871152713124L;
    }
}
