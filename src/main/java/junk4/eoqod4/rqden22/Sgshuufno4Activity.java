/*
 * Calls buildName, which returns a fixed string for any count and gap, then sets the activity's
 * layout. The helper holds no state.
 */
package junk4.eoqod4.rqden22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgshuufno4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(0.5155223744625397, -534377273);
		setContentView(R.layout.junk4_eoqod4_rqden22_activity_sgshuufno4);
	}

	public static String buildName(double count, int gap){
		return "qmligypw";
	}
}
