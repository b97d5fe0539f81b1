/*
 * Shows one screen: onCreate inflates a layout and calls encodeScanRate, a static helper that
 * ignores its float argument and returns the same long constant every time.
 */
package junk7.mqg9.eecpltnmn73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbqcmngsb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mqg9_eecpltnmn73_activity_fbqcmngsb3);
        encodeScanRate(0.43440735f);
    }

    public static long encodeScanRate(float value) {
        return -5573169225283190579L;
    }
}
