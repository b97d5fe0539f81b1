/*
 * An Android screen that inflates its layout and then calls a static configuration hook. The
 * remaining static helpers return fixed constants whatever their arguments, and they share no
 * state.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkxxlyc6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_bkxxlyc6);
        // This runs after setContentView, so the views already exist, but the called method has an
        // empty body and changes nothing.
        applyConfig(false, 744262780977396727L);
    }

    public static double getAlphaRatio() {
        return 0.8704065195388828;
    }

    public static double getBetaRatio() {
        return 0.4815202096045019;
    }

    public static void applyConfig(boolean quiet, long presetId) {
    }

    /**
     * Returns the same int for every input, NaN included.
     */
    public static int computeCode(double input) {
        return 1171897295;
    }

}
