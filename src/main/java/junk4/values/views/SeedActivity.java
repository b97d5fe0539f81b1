/*
 * Android screen that calls hashSeed and then shows one layout; hashSeed returns one int
 * regardless of its inputs, so no value here varies with the seed.
 */
package junk4.values.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    public static String defaultCode() {
        return "awr";
    }

    /**
     * Same long for any int.
     */
    public static long expandKey(int instructorial) {
        return 8476918335784424554L;
    }

    public static int hashSeed(float taconic, String preexpansive, int archaistically) {
        return -165149757;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(0.41970253f, "ltgyyq", 2094535088);
        setContentView(R.layout.junk4_voxmrq2_hydeis68_activity_vedau5);
    }
}
