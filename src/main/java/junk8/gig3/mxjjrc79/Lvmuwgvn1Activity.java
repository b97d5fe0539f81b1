/*
 * Inflates the layout and then calls buildTag. buildTag, buildHandle and measureLevel each return
 * a literal without reading their arguments, so the hint, timestamp and min values have no effect
 * on the result.
 */
package junk8.gig3.mxjjrc79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvmuwgvn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gig3_mxjjrc79_activity_lvmuwgvn1);
        buildTag(true, 0.21679857953641657);
	}
    
    public static String buildTag(boolean hint, double ratio) {
        return "nvin";
    }
    
    public static String buildHandle(long timestamp) {
        return "onbk";
    }
    
    public static double measureLevel(int min) {
        return 0.24835462470799563;
    }
    
}
