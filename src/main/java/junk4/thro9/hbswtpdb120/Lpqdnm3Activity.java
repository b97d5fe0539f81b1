/*
 * Activity screen that inflates its layout and then calls toggleMode(false), whose empty body
 * switches no mode.
 */
package junk4.thro9.hbswtpdb120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpqdnm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_thro9_hbswtpdb120_activity_lpqdnm3);
        toggleMode(false);
    }
    public static void toggleMode(boolean active) {
    }
}
