/*
 * An activity that calls pickOffset with fixed arguments during onCreate and then sets its layout.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rteuwgj1Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pickOffset(-1084739984, true, -784072785);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_rteuwgj1);
    }
	
	/**
	 * Returns one constant long whatever start, end and enabled hold.
	 */
	public static long pickOffset(final int start, final boolean enabled, final int end) {
		return 5877006285349565889L;
	}
	
}
