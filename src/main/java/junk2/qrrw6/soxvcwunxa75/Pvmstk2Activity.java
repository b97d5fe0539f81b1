/*
 * Calls a static method that returns at once without reading its three arguments, then inflates
 * the layout. The screen's content therefore comes from the layout alone.
 */
package junk2.qrrw6.soxvcwunxa75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvmstk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyUser("rfyxqgclcc", -6581281419718457034L, "ajxtbcexx");
        setContentView(R.layout.junk2_qrrw6_soxvcwunxa75_activity_pvmstk2);
    }

    public static void notifyUser(java.lang.String flashTitle, long f_ex16, java.lang.String val_period) {
        return;
    }

}
