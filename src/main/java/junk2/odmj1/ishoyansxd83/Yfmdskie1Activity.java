/*
 * Calls clampFor and then inflates a fixed layout. isMatch, clampFor and baseRatio return
 * constants and keep no state, so call order does not matter.
 */
package junk2.odmj1.ishoyansxd83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfmdskie1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampFor(0.40093803f, "fqhkvd", 0.9941085f);
        setContentView(R.layout.junk2_odmj1_ishoyansxd83_activity_yfmdskie1);
    }

    public static boolean isMatch(long index, boolean rate, String source, String text) {
        boolean message = false;
        return message;
    }

    /**
     * Returns one fixed float for any total, text or rate.
     */
    public static float clampFor(float total, String text, float rate) {
        float message = 0.8900432f;
        return message;
    }
    public static float baseRatio() {
        float count = 0.30422348f;
        return count;
    }

}
