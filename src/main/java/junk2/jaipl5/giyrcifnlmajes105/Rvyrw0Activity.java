/*
 * Activity that builds a summary string through one static helper, which returns a constant for
 * any inputs, and then inflates its layout.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvyrw0Activity extends Activity {

	public static String buildSummary(double value, String socket_rule, double list) {
        return "yfnxl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The summary is not stored.
		buildSummary(0.6171375555299157,"ljbqaa",0.8033711726267573);
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_rvyrw0);
	}

}
