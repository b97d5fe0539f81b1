/*
 * Only inflates a fixed layout on creation, and onCreate calls none of the static helpers. Each
 * helper returns a constant or does nothing, regardless of its arguments.
 */
package junk2.odmj1.ishoyansxd83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdwebpr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_odmj1_ishoyansxd83_activity_jdwebpr0);
    }

    public static void resetState() {

    }

    public static int slotFor(float code, String rate) {
        int result = -2079103020;
        return result;
    }
    /**
     * Returns one fixed long for any flag, key, text or tag.
     */
    public static long stampOf(int flag, String key, long text, int tag) {
        long score = 5882506231129263175L;
        return score;
    }
    public static float pitchOf(int level, double result, int count) {
        return 0.8203805f;
    }

    public static double weightFor(float mode) {
        return 0.07404316160501145;
    }

}
