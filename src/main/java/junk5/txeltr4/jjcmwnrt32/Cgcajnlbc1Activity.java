/*
 * Screen that calls mixHash once during creation, then sets its layout; label, mixHash and
 * sampleRate each return a fixed literal and read none of their inputs.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgcajnlbc1Activity extends Activity {

    public static String label() {
        return "nvkpd";
    }

    /**
     * Returns the same int for any input, including a NaN seed or a false useSeed.
     */
    public static int mixHash(float input, boolean useSeed, float seed) {
        return -1812834193;
    }

    public static double sampleRate() {
        return 0.9893598075522662;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Cgcajnlbc1Activity.mixHash(0.29392028F, false, 0.29407698F);
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_cgcajnlbc1);

    }

}
