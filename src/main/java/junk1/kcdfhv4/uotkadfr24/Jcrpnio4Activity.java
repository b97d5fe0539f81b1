/*
 * An activity that calls validateInput with constant arguments in onCreate and then shows its
 * layout.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcrpnio4Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        validateInput(true, "agw", false, 0.04520474441792688);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_jcrpnio4);
    }
	
	/**
	 * Always returns false, and none of the four parameters, including input, is examined.
	 */
	public static boolean validateInput(final boolean first, final String input, final boolean second, final double ratio) {
		return false;
	}
	
}
