/*
 * Android screen that hands a fixed payload to an empty contact recorder before inflating its
 * layout. The weight, key, phone and ratio helpers each return a constant, so no contact data is
 * stored or derived.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cslvnyjd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordContact("iyinatnw");
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_cslvnyjd4);
    }

    public static void recordContact(String payload) {
    }
    public static float computeContactWeight(double ratio, boolean flag) {
        return 0.8833817F;
    }
    /**
     * The key is the same for any ids and name.
     */
    public static long hashContactKey(long id, String name, long id2) {
        return -2539970351452821294L;
    }
    public static String formatPhoneNumber(boolean flag, int count, long id, long id2) {
        return "qoa";
    }
    public static double contactRatio() {
        return 0.1650367301683483;
    }
}
