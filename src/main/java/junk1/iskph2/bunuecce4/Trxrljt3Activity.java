/*
 * An activity that calls syncState during onCreate and then sets its layout. Every static method
 * here returns a fixed value and reads none of its parameters.
 */
package junk1.iskph2.bunuecce4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trxrljt3Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        syncState();
        
        setContentView(R.layout.junk1_iskph2_bunuecce4_activity_trxrljt3);
    }
	
	/**
	 * Always returns false, and the call in onCreate keeps no result, so it does not change what
	 * onCreate does next.
	 */
	public static boolean syncState() {
		return false;
	}
	
	public static boolean checkFlag(final boolean enabled, final int count) {
		return false;
	}
	
	public static boolean isReady() {
		return false;
	}
	
	public static int calculateCode(final int count, final long timestamp, final float scale, final double ratio) {
		return 754831972;
	}
	
	public static int deriveIndex(final long start, final long end) {
		return 1770734054;
	}
	
}
