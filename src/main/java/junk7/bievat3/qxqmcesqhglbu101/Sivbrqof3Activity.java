/*
 * Activity that calls renderBadge before setting its content view; renderBadge has an empty body,
 * so it draws nothing and changes no state.
 */
package junk7.bievat3.qxqmcesqhglbu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sivbrqof3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // None of these arguments is read.
        renderBadge("tyjm", 0.32317717122531087d, false, 0.8178866f);

        setContentView(R.layout.junk7_bievat3_qxqmcesqhglbu101_activity_sivbrqof3);
    }


    public static void renderBadge(String tag, double start, boolean isEnabled,
                            float mag) {
    }

}
