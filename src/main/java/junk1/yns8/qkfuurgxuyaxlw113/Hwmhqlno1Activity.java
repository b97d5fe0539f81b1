/*
 * Queries a readiness flag, which is always false and is ignored, before setting the layout.
 * hashName returns one fixed long for every name, so it cannot tell names apart.
 */
package junk1.yns8.qkfuurgxuyaxlw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwmhqlno1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk1_yns8_qkfuurgxuyaxlw113_activity_hwmhqlno1);
    }

    public static long hashName(String name) {
        return 7936618203542078850L;
    }

    public static boolean isReady() {
        return false;
    }
}
