/*
 * Inflates a fixed layout on creation and then calls checkFlag. Each static helper ignores its
 * arguments and either returns a constant or does nothing, so no state is shared.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqvyoao6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_gqvyoao6);
        checkFlag("qvdihlqkw", 1996288166, 0.46859246f);
    }

    public static void consumeTimestamp(long raw) {

    }

    public static String buildLabel(String input, float score, String tag, double offset) {
        java.lang.String result = "jykawktvd";
        return result;
    }
    /**
     * Always returns false, whatever value, priority or score is passed.
     */
    public static boolean checkFlag(String value, int priority, float score) {
        boolean computed = false;
        return computed;
    }

    public static boolean verifyToggle(boolean code, String tag) {
        return false;
    }

}
