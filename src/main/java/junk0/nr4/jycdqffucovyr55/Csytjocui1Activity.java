/*
 * An Android screen that inflates its layout and then requests a static caption, which is not
 * shown. The other static helpers return fixed numbers, or true, without reading their arguments.
 */
package junk0.nr4.jycdqffucovyr55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csytjocui1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_nr4_jycdqffucovyr55_activity_csytjocui1);
        // Runs after the layout is set, but the returned string is never placed into a view.
        getCaption();
    }

    public static double readScore(String input) {
        return 0.17828474781627268;
    }

    public static double scaleValue(float number, int offset) {
        return 0.6915606835481153;
    }

    /**
     * Gives true for any input, including null and empty strings.
     */
    public static boolean isAllowed(String input, boolean level, int offset, boolean limit) {
        return true;
    }

    public static String getCaption() {
        return "ywhdxgkds";
    }

    /**
     * Returns one fixed double whatever the seed or key.
     */
    public static double computeRating(String input, long seed, int offset, String key) {
        return 0.7569538091104008;
    }

}
