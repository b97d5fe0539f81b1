/*
 * An Android activity that calls the static provideLabel helper in onCreate and then inflates its
 * own layout. Its two static methods each return a constant and ignore any arguments.
 */
package junk1.iskph2.bunuecce4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpjndsi4Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        provideLabel();
        
        setContentView(R.layout.junk1_iskph2_bunuecce4_activity_dpjndsi4);
    }
	
	public static long computeToken(final boolean enabled) {
		return 1739879656155979055L;
	}
	
	public static String provideLabel() {
		return "tsqaibdi";
	}
	
}
