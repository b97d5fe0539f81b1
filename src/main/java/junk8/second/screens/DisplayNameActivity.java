/*
 * Android screen that calls getName, ignores the string it returns, and then inflates its layout;
 * the other static helpers keep no state and either return fixed values or do nothing.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DisplayNameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName("dje", -8246473543825023597L, 0.5509472F);
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_kpkyqgvn5);
    }

    public static float getSpeed(String data, int name) {
        return 0.2601602F;
    }

    public static boolean isReady(float key, float path, double mode, int total) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * The body is empty, so calling it before or after the other helpers changes nothing.
     */
    public static void resetState(String step, int weight, int limit, double total) {
    }

    public static String getName(String size, long info, float data) {
        return "pixnjaj";
    }
}
