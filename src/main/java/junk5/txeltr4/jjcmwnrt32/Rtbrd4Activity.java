/*
 * Screen that calls pickCount during creation and then sets its layout; pickCount and borderWidth
 * return fixed values, with borderWidth unaffected by strict.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtbrd4Activity extends Activity {

    public static int pickCount() {
        return -1061108914;
    }

    public static float borderWidth(boolean strict) {
        return 0.21657264F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rtbrd4Activity.pickCount();
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_rtbrd4);

    }

}
