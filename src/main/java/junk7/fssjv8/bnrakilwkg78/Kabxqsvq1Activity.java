/*
 * onCreate passes the saved state to the superclass and sets one fixed layout, with no other work.
 */
package junk7.fssjv8.bnrakilwkg78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kabxqsvq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fssjv8_bnrakilwkg78_activity_kabxqsvq1);
    }

    /**
     * Returns a constant and ignores index and tag, and baseInfo below does the same with its
     * double.
     */
    public static double renderLabel(int index, String tag) { return 0.3656148450072375; }
    public static int baseInfo(double input) { return -1251287725; }

}
