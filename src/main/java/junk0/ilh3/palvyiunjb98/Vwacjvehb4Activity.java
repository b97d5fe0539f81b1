/*
 * Android screen that calls a static weight helper and then inflates its layout. Each static
 * helper returns a fixed literal of its declared type, keeps no state and reads none of its
 * arguments.
 */
package junk0.ilh3.palvyiunjb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwacjvehb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight();
        setContentView(R.layout.junk0_ilh3_palvyiunjb98_activity_vwacjvehb4);
    }

    /**
     * Returns the same int for any query or names, null included.
     */
    public static int countMatches(String query, double ratio, String name, String name2) {
        return 919392017;
    }
    public static boolean hasPendingUpdate() {
        return false;
    }
    public static float scoreQuery(double tone, String query) {
        return 0.32820076F;
    }
    public static String buildQueryLabel(double ratio, int count, long id) {
        return "djp";
    }
    public static double sampleWeight() {
        return 0.1050666432859183;
    }
}
