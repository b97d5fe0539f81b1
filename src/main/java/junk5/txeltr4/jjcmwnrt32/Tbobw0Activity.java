/*
 * Screen that calls slotCount on creation before showing its layout; both helpers return fixed
 * ints, and windowSize returns the same value for every seed.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbobw0Activity extends Activity {

    public static int windowSize(long seed) {
        return 210696734;
    }

    public static int slotCount() {
        return -475620366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tbobw0Activity.slotCount();
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_tbobw0);

    }

}
