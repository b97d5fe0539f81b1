/*
 * Shows one layout when the activity is created, and offers two static helpers that return fixed
 * values whatever arguments they get. Only buildKey is called, and its string is not stored.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgxhigym4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ex6_sxuou63_activity_dgxhigym4);
        buildKey(false, 279729314, 1733121629);
	}
    
    public static boolean isValid(String url) {
        return false;
    }
    
    public static String buildKey(boolean flag, int first, int second) {
        return "vmhseju";
    }
    
}
