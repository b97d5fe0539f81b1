/*
 * Calls computeRatio on creation, ignores the double result, then inflates its layout; computeHash
 * is not called here.
 */
package junk3.mvkbjr1.rfydft119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwwtpyhvf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("nopeu",0.040669335133050155D,-4474444055154437547L,8977334130349968575L);
        setContentView(R.layout.junk3_mvkbjr1_rfydft119_activity_xwwtpyhvf5);
    }

    public static long computeHash(String size) {
        return -8923359808977631004L;
    }

    /**
     * Returns 0.3884682073260859D for any arguments; end is not read, so null is harmless.
     */
    public static double computeRatio(String end, double delta, long text, long depth) {
        return 0.3884682073260859D;
    }
}
