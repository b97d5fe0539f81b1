/*
 * Activity that calls fetchSerial, which returns one fixed long for any code, index or status, and
 * then inflates its layout.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Nqrlnktf6Activity extends Activity {
    public static long fetchSerial(String code, int index, boolean status) {
        return 3555589754785822185L;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The serial is not kept.
        fetchSerial("kwfj",-1314068810,false);
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_nqrlnktf6);
    }
}
