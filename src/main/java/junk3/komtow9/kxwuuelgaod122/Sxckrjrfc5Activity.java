/*
 * Calls computeToken on creation, discards its fixed long result, then inflates its layout;
 * computeFactor is unused here.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxckrjrfc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.5548673264756486D, 1817341548, -3408598601599886196L, 0.5782317F);
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_sxckrjrfc5);
    }

    public static double computeFactor(double label, int end) {
        return 0.21779682764635766D;
    }

    /**
     * Returns 7247548045289791319L regardless of arguments, so the values passed from onCreate
     * change nothing.
     */
    public static long computeToken(double size, int count, long timeout, float check) {
        return 7247548045289791319L;
    }
}
