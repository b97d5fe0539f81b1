/*
 * Activity that verifies card data through a static helper and then inflates its layout.
 * verifyCard always returns true, and the line, address, stamp and weight helpers return
 * constants.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wioidons2Activity extends Activity {

	public static int countLines(String list, double weight, int argument_list) {
        return 56871259;
	}

	public static String formatAddress(int num, long code, boolean name, float weight){
        return "fawl";
	}

	public static boolean verifyCard(int code, double amount, String socket_rule, String listing) {
        return true;
	}

    public static long readStamp() {
        return 5947094757367868752L;
    }

    public static float readWeight(double ratio) {
        return 0.93297046F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Since verifyCard accepts every input and its result is dropped, the layout below is
		// always set.
		verifyCard(2075708307,0.9755445326397579,"qedrs","bslankix");
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_wioidons2);
	}

}
