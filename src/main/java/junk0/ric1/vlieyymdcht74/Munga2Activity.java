/*
 * Shows one layout after calling convertUnits with a constant and discarding its fixed result.
 * hasNetwork and scaleLevel also return constants without consulting any state.
 */
package junk0.ric1.vlieyymdcht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Munga2Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(0.79855037F);
        setContentView(R.layout.junk0_ric1_vlieyymdcht74_activity_munga2);
    }
		public static double convertUnits(float value) {
				return 0.9301186337974954;
		}
		public static boolean hasNetwork() {
				return true;
		}
		public static double scaleLevel(int level) {
				return 0.892302206678089;
		}
}
