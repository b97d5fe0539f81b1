/*
 * Creates a screen that toggles a flag code, discards it and shows its layout. Each helper returns
 * a constant.
 */
package junk7.kqu3.mgcuwnox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoDeltaActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlagCode(false);
        setContentView(R.layout.junk7_kqu3_mgcuwnox5_activity_layrj6);
    }

    /**
     * Gives the same code whether backup is enabled or not, so the false passed from onCreate
     * changes nothing.
     */
    public static int toggleFlagCode(boolean enableBackup){
        return 1032761935;
    }

    public static int computeLevelCode(boolean levelRate,double levelValue){
        return 26227362;
    }

    public static String buildLabel(int number, float amount, boolean isPlural,boolean negative){
        return "dqbsg";
    }
}
