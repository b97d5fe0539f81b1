/*
 * An activity that calls pickCode(false) in onCreate before inflating its layout. Both static
 * helpers return constants whatever they are passed.
 */
package junk1.iskph2.bunuecce4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkuxhkba2Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pickCode(false);
        
        setContentView(R.layout.junk1_iskph2_bunuecce4_activity_xkuxhkba2);
    }
	
	public static long buildKey(final int index, final String text) {
		return -1985827189456986885L;
	}
	
	/**
	 * The enabled flag is not read, so the result is the same integer either way.
	 */
	public static int pickCode(final boolean enabled) {
		return 48912034;
	}
	
}
