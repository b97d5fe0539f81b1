/*
 * Calls computeDelay before inflating the layout. computeRadius and computeDelay return constants
 * for any input, and resetTimer has an empty body, so this class tracks no timer or delay.
 */
package junk8.gig3.mxjjrc79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfubi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeDelay(0.6076829F, -4298553194508798781L);
		setContentView(R.layout.junk8_gig3_mxjjrc79_activity_dfubi4);
	}
    
    public static double computeRadius(float ratio) {
        return 0.5882134315104631;
    }
    
    public static long computeDelay(float ratio, long offset) {
        return 1784009999947280090L;
    }
    
    public static void resetTimer(long t, float ratio) {
        
    }
}
