/*
 * Sets the layout and then calls buildAlbumTitle with fixed arguments. buildAlbumTitle,
 * computeMediaId and nextSequence return constants. So nextSequence yields the same value on every
 * call instead of advancing, and isNight changes nothing.
 */
package junk8.gig3.mxjjrc79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obgjb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gig3_mxjjrc79_activity_obgjb0);
        buildAlbumTitle(false, 0.24932617F);
	}
    
    public static String buildAlbumTitle(boolean isNight, float random) {
        return "xnjdd";
    }
    
    public static long computeMediaId(float ratio, int i, long seed, boolean isNight) {
        return 64139325829426095L;
    }
    
    public static long nextSequence() {
        return 4899959747040730834L;
    }
    
}
