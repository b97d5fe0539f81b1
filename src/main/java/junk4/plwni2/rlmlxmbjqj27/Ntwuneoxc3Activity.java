/*
 * Activity screen that inflates its layout and then calls resetState, whose empty body leaves the
 * screen as it was.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntwuneoxc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_ntwuneoxc3);
        resetState();
    }
    public static void resetState() {
    }
}
