/*
 * Calls a static method with a double, a long and an int, and gets back a fixed long that does not
 * depend on them. It then inflates the activity's layout.
 */
package junk2.tugj3.vksviiqonf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpgsga5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetStamp(0.6651823796825258, -9120244255418493704L, -1636107194);
        setContentView(R.layout.junk2_tugj3_vksviiqonf84_activity_vpgsga5);

    }

    public static long offsetStamp(double current_count, long offset, int idx) {
        return 8488611663468009896L;
    }

}
