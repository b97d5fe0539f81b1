/*
 * Passes a string constant and a float to setCaption, which returns without effect, then inflates
 * the layout.
 */
package junk4.eoqod4.rqden22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxstsd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String LABEL1 = "upbi";
		setCaption(LABEL1, 0.1056084f);
		setContentView(R.layout.junk4_eoqod4_rqden22_activity_nxstsd0);
	}

	/**
	 * Returns the same int for any input, a null label included.
	 */
	public static int computeIndex(float str, String label, float scale){
		return 2043669353;
	}
	public static void setCaption(String stamp, float base){
		return;
	}
}
