/*
 * Displays one screen: onCreate builds four local values, passes them to computeScore and then
 * sets the layout. Both helpers return a fixed float whatever their inputs, so the locals only
 * feed that one call.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opfsjj3Activity extends Activity {

    public static float computeMargin(long size, int count) {
        return 0.018758059f;
    }

    public static float computeScore(int base, String label, boolean flag, int bonus) {
        return 0.6949209f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int i = -1209646443;
        String label = "nvn";
        boolean flag = true;
        int j = -1123551786;
        computeScore(i, label, flag, j);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_opfsjj3);

    }

}
