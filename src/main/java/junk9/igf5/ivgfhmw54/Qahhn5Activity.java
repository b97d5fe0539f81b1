/*
 * Calls computeCap before inflating its layout; trackUsage has an empty body and records nothing.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qahhn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCap(false);
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_qahhn5);
    }

    public static void trackUsage(long first, long second, long third) {
    }

    /**
     * The flag does not change the cap; true and false give the same negative int.
     */
    public static int computeCap(boolean flag) {
        return -1840883089;
    }
}
