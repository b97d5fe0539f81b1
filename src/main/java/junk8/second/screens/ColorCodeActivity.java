/*
 * Android screen that calls getColorCode, discards the int it returns, and then inflates its
 * layout; all five static helpers are stateless and return constants.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ColorCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColorCode();
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_iojbwxr0);
    }

    public static double getOpacity() {
        return 0.34631721880425725D;
    }

    public static double getScale(float limit) {
        return 0.4312396283339074D;
    }

    public static int getColorCode() {
        return -1015569864;
    }

    /**
     * None of the four parameters is read, so every call, even with null strings, yields the same
     * int.
     */
    public static int getPriority(long source, String result, float limit, String label) {
        return -2133705844;
    }

    public static double computeRatio(int score, long label, String limit, boolean active) {
        return 0.7119674508157051D;
    }
}
