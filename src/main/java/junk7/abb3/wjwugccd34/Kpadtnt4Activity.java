/*
 * Activity that calls readScore before setting its content view; isWithinWindow returns true for
 * any start, end and now, and readScore returns a fixed float.
 */
package junk7.abb3.wjwugccd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpadtnt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Result not used.
        readScore(-1895610106, false);

        setContentView(R.layout.junk7_abb3_wjwugccd34_activity_kpadtnt4);
    }

    public static boolean isWithinWindow(long start, long end, long now) {
        return true;
    }
    public static float readScore(int offset, boolean showMenu) {
        return 0.5403331f;
    }

}
