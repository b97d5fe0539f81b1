/*
 * Activity that calls countTokens and then sets its content view; countTokens, wrapText and
 * scaleValue each return one constant whatever speed, text or opacity they are given.
 */
package junk7.bievat3.qxqmcesqhglbu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdkkymi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // countTokens reads none of these literals; its int result is dropped.
        countTokens(0.5035307444801841d, "ekaqnerglb", 0.29628414f);

        setContentView(R.layout.junk7_bievat3_qxqmcesqhglbu101_activity_bdkkymi1);
    }


    public static int countTokens(double speed, String levelText, float angularSpeed) {
        return 2144971164;
    }
    public static String wrapText(String b, boolean isFull) {
        return "icc";
    }
    public static float scaleValue(String level, float opacity) {
        return 0.051060915f;
    }

}
