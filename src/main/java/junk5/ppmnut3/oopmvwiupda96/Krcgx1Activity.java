/*
 * Sets a fixed layout on creation and then calls computeScale, which returns a constant no matter
 * its inputs; the returned value is discarded, so nothing on screen depends on it.
 */
package junk5.ppmnut3.oopmvwiupda96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krcgx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ppmnut3_oopmvwiupda96_activity_krcgx1);
        computeScale(-1369435520293409772L, 0.3809178168869176, 0.9043012593778729, -331976245);
    }

    public static double computeScale(long salt, double x, double y, int hint) {
        double v = 0.0;
        v = 0.479212029314525d;
        return v;
    }
}
