/*
 * Displays a fixed layout on creation, preceded by a call to a parameterless helper whose boolean
 * result onCreate ignores.
 */
package junk7.hqss8.uxovxavvxtwn3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbuqwe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presentGain();
        setContentView(R.layout.junk7_hqss8_uxovxavvxtwn3_activity_jbuqwe0);
    }

    public static long gmaxSpool(String binary) { return 6042766332227034954L; }
    /**
     * Always returns true and reads no state.
     */
    public static boolean presentGain() { return true; }
    /**
     * Always returns false whatever its arguments, and gmaxSpool and probeField each return a
     * fixed long.
     */
    public static boolean incomingVector(String name, int length, String tag, boolean flag) { return false; }
    /**
     * Has an empty body.
     */
    public static void partialHue(float stride) { }
    public static long probeField(int index, String delay, String k, float threshold) { return 4374431116826373233L; }

}
