/*
 * Activity that calls formatTitle and discards its result before inflating its layout resource.
 */
package junk1.ep2.oimld53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkmsa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(-1984114608, 0.8938285f, -8122985787606718327L, -1843756054);
        setContentView(R.layout.junk1_ep2_oimld53_activity_pkmsa5);
    }
    public static float readScale() {
        return 0.76273036f;
    }
    /**
     * Ignores all four parameters and returns the same string, so the call from onCreate has no
     * effect on the view.
     */
    public static String formatTitle(int enabled, float text, long rate, int visible) {
        return "liicjcglmg";
    }
    public static String formatName(String input, int enabled, double context, long rate) {
        return "ejtoxds";
    }
}
