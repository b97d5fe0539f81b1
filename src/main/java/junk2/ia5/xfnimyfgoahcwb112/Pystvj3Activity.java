/*
 * Activity that calls a static logging method with fixed arguments and then shows its layout.
 * labelMode returns one constant string for any input.
 */
package junk2.ia5.xfnimyfgoahcwb112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pystvj3Activity extends Activity {

	public static void logMessage(float num, boolean bool_flag, double list, String text) {
	}

	public static String labelMode(boolean b, int num) {
		return "bjwpbimd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// logMessage has an empty body, so nothing is written here.
		logMessage(0.97365814f,true,0.26479108582601263,"wkcav");
		setContentView(R.layout.junk2_ia5_xfnimyfgoahcwb112_activity_pystvj3);
	}

}
