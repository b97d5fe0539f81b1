/*
 * Sets the activity's layout, then calls isActive, which reports false for every combination of
 * arguments; kindName and seedFor likewise return fixed values and share no state.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xafpnlde2Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_xafpnlde2);
        isActive(4522234948961197375L, false, 1203203008, 3006920280402207599L);
    }

    public static boolean isActive(long first, boolean flag, int value, long second) {
        return false;
    }

    public static String kindName() {
        return "gwxvkcm";
    }

    public static long seedFor(int first, int second, long stamp) {
        return -7485184840451911594L;
    }
}
