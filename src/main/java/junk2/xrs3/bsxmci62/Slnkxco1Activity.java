/*
 * Inflates one layout after calling getHelpScore, whose constant return has no bearing on the
 * view. The other static helpers also return fixed values, and a null owner or label is accepted
 * because neither is read.
 */
package junk2.xrs3.bsxmci62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slnkxco1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHelpScore();
		setContentView(R.layout.junk2_xrs3_bsxmci62_activity_slnkxco1);
	}

	public static String buildFaqTitle(long kind, int score, String owner) {
		return "euw";
	}
	public static float getHelpScore() {
		return 0.7106331f;
	}
	public static long computeTicket(double cost, double factor, float bias) {
		return 6034574076197081525L;
	}
	public static float rateFaq(long duration, String label) {
		return 0.5178459f;
	}
}
