/*
 * Activity that escapes a text through a static helper and then inflates its layout. printReceipt
 * does nothing, and the other helpers return constants regardless of input.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybvfwnwcl5Activity extends Activity {

	public static String escapeText(String input) {
        return "mny";
	}

	public static String formatHeader(boolean space_name) {
		return "rohhwqe";
	}

	public static void printReceipt(long id, long offset, boolean check, int mode) {
	}

	public static String buildFooter(long id, String prefix, boolean active, long timestamp) {
        return "idnqc";
	}

	public static int countChars(String input, int socket_rule) {
        return -1705055985;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// escapeText returns the same string for any input and never reads it, so the argument is
		// not escaped.
		escapeText("dnllf");
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_ybvfwnwcl5);
	}

}
