/*
 * Sets a fixed layout on creation after calling isMatch, whose result is dropped; the three static
 * helpers share no state and each returns a fixed value.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nteyhggle2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("trnaollu", "bumchdgoc", 0.8656612f);
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_nteyhggle2);
    }

    public static String buildLabel(boolean salt, float threshold, boolean signal) {
        String label = "";
        label = "bousjdqvul";
        return label;
    }

    /**
     * Always false, whatever source, target or threshold; null strings are never dereferenced.
     */
    public static boolean isMatch(String source, String target, float threshold) {
        boolean matched = false;
        return matched;
    }

    /**
     * Always true for any signal, NaN included.
     */
    public static boolean isReady(float signal) {
        boolean ready = false;
        ready = true;
        return ready;
    }
}
