/*
 * Presents a screen built from a layout after onCreate passes true to a static method whose body
 * only returns.
 */
package junk2.qrrw6.soxvcwunxa75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Beqov1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActive(true);
        setContentView(R.layout.junk2_qrrw6_soxvcwunxa75_activity_beqov1);
    }

    public static void storeEntry(java.lang.String b_data, long prev_diff) {
        return;
    }

    /**
     * Returns false for every combination of arguments, so no input makes it report true.
     */
    public static boolean isReady(float idx, long elem, int index, float gap) {
        return false;
    }

    public static void setActive(boolean line) {
        return;
    }

}
