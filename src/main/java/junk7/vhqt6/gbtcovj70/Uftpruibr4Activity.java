/*
 * Activity that sets its layout and then calls resetCounters, whose empty body leaves nothing to
 * reset.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uftpruibr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_uftpruibr4);
        resetCounters();
    }

    public static void resetCounters() {
    }
}
