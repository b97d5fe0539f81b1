/*
 * Activity that calls checkToken with literal arguments and then sets its content view; matchesAll
 * is false and checkToken true for any strings, and weighScore returns one fixed double.
 */
package junk7.abb3.wjwugccd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nykkfj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The true result of checkToken is dropped.
        checkToken("rkemgai", 8117615092907205534l, "knhdxwm");

        setContentView(R.layout.junk7_abb3_wjwugccd34_activity_nykkfj5);
    }

    public static boolean matchesAll(String a, String b, String c) {
        return false;
    }
    public static double weighScore(String tag, int offset, double top, boolean isOff) {
        return 0.5980748329528068d;
    }
    public static boolean checkToken(String tag, long millis, String b) {
        return true;
    }

}
