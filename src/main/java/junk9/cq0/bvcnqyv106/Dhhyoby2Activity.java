/*
 * onCreate calls flushBuffer, whose body is empty, then sets the layout; the other helpers either
 * do nothing or return a fixed string, so any call order gives the same result.
 */
package junk9.cq0.bvcnqyv106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhhyoby2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dhhyoby2Activity.flushBuffer(0.3113812128959994);
        setContentView(R.layout.junk9_cq0_bvcnqyv106_activity_dhhyoby2);
    }

    public static String makeCode(int index, float amount, long value) {
        return "sqeouxck";
    }

    /**
     * Empty body: the arguments are accepted and nothing is recorded.
     */
    public static void logSample(double value, float first, boolean flag, float second) {

    }

    public static void flushBuffer(double value) {

    }

    public static String tagName() {
        return "jhqhv";
    }
}
