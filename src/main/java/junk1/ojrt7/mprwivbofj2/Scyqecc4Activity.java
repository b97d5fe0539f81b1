/*
 * Sets up an Android screen whose onCreate calls getSessionId and then inflates its layout.
 * getSessionId returns the same constant on every call.
 */
package junk1.ojrt7.mprwivbofj2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scyqecc4Activity extends Activity {

	public static long getSessionId() {

		return 5037129905448031487L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getSessionId();
		setContentView(R.layout.junk1_ojrt7_mprwivbofj2_activity_scyqecc4);
	}
}
