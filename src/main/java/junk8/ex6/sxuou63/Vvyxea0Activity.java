/*
 * Calls isInRange before inflating the layout. isInRange returns false for any pair of longs.
 * getStartTime and isReady likewise return constants without reading any state.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvyxea0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isInRange(4667553474400996549L, 4949543543098399890L);
		setContentView(R.layout.junk8_ex6_sxuou63_activity_vvyxea0);
	}
    
    public static boolean isInRange(long num, long limit) {
        return false;
    }
    
    public static long getStartTime() {
        return -1537464346673010693L;
    }
    
    public static boolean isReady() {
        return false;
    }
    
}
