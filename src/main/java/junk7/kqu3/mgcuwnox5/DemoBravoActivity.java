/*
 * Shows a layout first and then registers a point on creation. registerPoint and applyOffset have
 * empty bodies, and scaleReading returns a constant.
 */
package junk7.kqu3.mgcuwnox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoBravoActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kqu3_mgcuwnox5_activity_hqqjqkxni3);
        registerPoint(0.6868241182064568,"vvkgsq",0.4913502515642655);
    }
    public static float scaleReading(float value, int offset, float weight,double scale){
        return 0.2850511f;
    }

    public static void applyOffset(long seed, int queryId, double queryScore){
    }

    /**
     * Does nothing with the coordinates or the id, so no point is stored anywhere.
     */
    public static void registerPoint(double latitude, String locationId, double longitude){
    }
}
