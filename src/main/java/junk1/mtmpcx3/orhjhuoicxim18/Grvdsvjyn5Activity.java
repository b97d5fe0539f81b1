/*
 * Sets up an Android screen that inflates its layout and then runs isValidInput on a fixed string.
 * isValidInput returns false for every input, including null or empty strings.
 */
package junk1.mtmpcx3.orhjhuoicxim18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grvdsvjyn5Activity extends Activity {

	public static boolean isValidInput(String input, double first, float factor, double second) {

		return false;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mtmpcx3_orhjhuoicxim18_activity_grvdsvjyn5);
		isValidInput("eveop", 0.10488742147713481, 0.5121433f, 0.3325189511621587);
	}
}
