/*
 * Shows one layout after calling readTemperature and discarding the constant double it returns.
 * computeIndex returns a fixed int for any text, ratio, weight and factor.
 */
package junk0.ric1.vlieyymdcht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwebenass0Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTemperature();
        setContentView(R.layout.junk0_ric1_vlieyymdcht74_activity_gwebenass0);
    }
		public static int computeIndex(String text, float ratio, float weight, double factor) {
				return -697585021;
		}
		public static double readTemperature() {
				return 0.2796299827209766;
		}
}
