/*
 * Activity that calls toMillis and then sets its content view; mixAlpha, toMillis and baseWeight
 * return constants and ignore their arguments.
 */
package junk7.bievat3.qxqmcesqhglbu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhtvmbw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toMillis performs no conversion of rate, max or offsetMax; it returns a fixed negative
        // long, which is dropped here.
        toMillis(0.9240139969428652d, 0.6211043f, 0.25438547f);

        setContentView(R.layout.junk7_bievat3_qxqmcesqhglbu101_activity_jhtvmbw2);
    }


    public static float mixAlpha(boolean shouldFade, boolean isFade, boolean x) {
        return 0.004351914f;
    }
    public static long toMillis(double rate, float max, float offsetMax) {
        return -6330223237301709615l;
    }
    public static double baseWeight() {
        return 0.9461840983140747d;
    }

}
