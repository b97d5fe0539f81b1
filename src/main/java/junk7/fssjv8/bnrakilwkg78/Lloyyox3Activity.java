/*
 * Creates a screen with one fixed layout, first calling a static helper with a double and an int
 * and dropping its result.
 */
package junk7.fssjv8.bnrakilwkg78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lloyyox3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainOf(0.5374903164749479, 1902576699);
        setContentView(R.layout.junk7_fssjv8_bnrakilwkg78_activity_lloyyox3);
    }

    /**
     * Returns a fixed value without using its parameters, as currentSequence does below.
     */
    public static float commitLevel(long prior, int step) { return 0.8564994F; }
    public static int currentSequence(int stride) { return 671700412; }
    /**
     * Returns a constant double that num and dst do not affect.
     */
    public static double gainOf(double num, int dst) {return 0.03227617573049624;}

}
