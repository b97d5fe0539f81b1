/*
 * Activity screen that calls checkThreshold with a negative offset and base, ignores the result
 * and inflates its layout. checkThreshold answers true for any arguments.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xknlvw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(-862630141, -7445710335724834097l, 0.69197786f);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_xknlvw8);
    }
    public static boolean checkThreshold(int offset, long base, float scale) {
        return true;
    }
}
