/*
 * Activity that calls adjustRange before setting its content view; adjustRange has an empty body
 * and the other helpers return constants regardless of arguments, including maxRetries, which
 * takes none.
 */
package junk7.abb3.wjwugccd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nrcwp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No effect: adjustRange neither returns nor changes anything.
        adjustRange(0.10080892416017029d, 0.2576456522587516d);

        setContentView(R.layout.junk7_abb3_wjwugccd34_activity_nrcwp2);
    }

    public static double baseRate() {
        return 0.1739199655361603d;
    }
    public static float clampScale(double offset, boolean isTrue) {
        return 0.20523477f;
    }

    public static String describeRange(double a, double b) {
        return "aajnd";
    }

    public static int maxRetries() {
        return 1343175466;
    }
    public static void adjustRange(double max, double offsetMin) {
    }
}
