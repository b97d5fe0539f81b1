/*
 * Only sets one layout on creation; pickIndex is not called by onCreate and returns the same int
 * whichever flag or values it gets.
 */
package junk0.dtvpl5.lrlyn89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yccoqb2Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dtvpl5_lrlyn89_activity_yccoqb2);
    }

    public static int pickIndex( boolean flag,  int first,  int second) {
        return -1651074881;
    }


}
