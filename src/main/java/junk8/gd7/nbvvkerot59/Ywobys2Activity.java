/*
 * Calls getLastLogin and then inflates the layout. Each static helper returns a hard-coded value
 * or, in adjustLimit, does nothing. The class has no fields, so no limit, lock or balance is kept
 * between calls.
 */
package junk8.gd7.nbvvkerot59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywobys2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getLastLogin();
		setContentView(R.layout.junk8_gd7_nbvvkerot59_activity_ywobys2);
	}
    
    public static long computeExpiry(long num, String text) {
        return -2570058204938645007L;
    }
    
    public static boolean isLocked() {
        return false;
    }
    
    public static float getBalance() {
        return 0.29213065F;
    }
    
    public static long getLastLogin() {
        return -6862479574446764174L;
    }
    
    public static void adjustLimit(long cost, double ratio) {
    }
}
