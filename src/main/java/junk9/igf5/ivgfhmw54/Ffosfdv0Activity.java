/*
 * Calls computeIndex and then inflates its layout; both static helpers return constants without
 * reading their arguments.
 */
package junk9.igf5.ivgfhmw54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffosfdv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is ignored, so the index is the same negative int every time.
        computeIndex(-4284392228090206923L);
        setContentView(R.layout.junk9_igf5_ivgfhmw54_activity_ffosfdv0);
    }

    public static String buildName(float factor) {
        return "qix";
    }

    public static int computeIndex(long seed) {
        return -301798125;
    }
}
