/*
 * Creates a screen that computes a status code, ignores it and shows its layout.
 */
package junk7.kqu3.mgcuwnox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoAlphaActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStatusCode(-4676448173489949618L,"pue","amxanet",4569014593201416918L);
        setContentView(R.layout.junk7_kqu3_mgcuwnox5_activity_fejti5);
    }
    /**
     * Returns one fixed negative code for any queue size, tag, name or time.
     */
    public static int computeStatusCode(long queueSize,String statusTag,String queueName,long timestampNs){
        return -987872221;
    }
}
