/*
 * Activity that sets its layout first and only afterwards calls checkFlag, whose answer is always
 * false.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Kpmrohu6Activity extends Activity {
    /**
     * The gate and weight arguments are not read.
     */
    public static boolean checkFlag(boolean gate, double weight) {
        return false;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_kpmrohu6);
        checkFlag(false,0.47593232647199524);
    }
}
