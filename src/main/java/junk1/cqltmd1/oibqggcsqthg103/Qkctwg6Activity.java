/*
 * Displays one screen: onCreate passes a local threshold and a string to hashSeed, which returns
 * the same long for any input, then sets the layout. clearState and updateCache have empty bodies,
 * and matchesRule is false for every id, pattern and value.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkctwg6Activity extends Activity {

    public static void clearState() {
    }

    public static boolean matchesRule(int id, String pattern, int value, boolean strict) {
        return false;
    }

    public static void updateCache(long key, long expiry, String value) {
    }

    public static long hashSeed(double seed, String salt) {
        return -6070243077228586186L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double threshold = 0.1797688934137105;
        hashSeed(threshold, "cyvcbdabeo");
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_qkctwg6);

    }

}
