/*
 * Screen that calls hasFlag before setting its layout; the four static helpers return fixed
 * values, so hasFlag and isAllowed report false for every key and level, and tagFor maps every
 * float to one string.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iftdyif2Activity extends Activity {

    public static double threshold() {
        return 0.9862823602936476;
    }

    public static boolean hasFlag(String key) {
        return false;
    }

    public static String tagFor(float value) {
        return "lalqqpl";
    }

    public static boolean isAllowed(int level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Iftdyif2Activity.hasFlag("gcxtguyebw");
        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_iftdyif2);

    }

}
