/*
 * Displays one screen: onCreate sets the layout and then calls normalizeValue, which returns one
 * fixed double whether or not clamp is set. parseToken, sumPair and lookupCode also ignore their
 * arguments, so sumPair gives the same int for any pair.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbtgpa4Activity extends Activity {

    public static long parseToken(String token) {
        return -6906186208421895832L;
    }

    public static int sumPair(int first, int second) {
        return 1987739603;
    }

    public static double normalizeValue(double value, boolean clamp) {
        return 0.06256611241013443;
    }

    public static int lookupCode(boolean flag, String key) {
        return 21645745;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_sbtgpa4);
        normalizeValue(0.9188408160188969, false);

    }

}
