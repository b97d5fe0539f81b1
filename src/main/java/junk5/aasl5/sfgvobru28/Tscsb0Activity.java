/*
 * An activity that calls computeBlend with literal arguments, discards the fixed float it returns
 * whatever those arguments are, and then inflates its layout.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tscsb0Activity extends Activity {

    public static float computeBlend(long ignored1, boolean ignored2, float ignored3, float ignored4){
        return 0.21429938f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(8253275416754552715L,true,0.6358232f,0.33631504f);
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_tscsb0);
    }
}
