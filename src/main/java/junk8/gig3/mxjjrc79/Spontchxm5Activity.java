/*
 * Calls computeFactor and then inflates the layout. computeRatio and computeFactor return fixed
 * numbers without using scale, count or ratio, so their results cannot overflow or vary with
 * input.
 */
package junk8.gig3.mxjjrc79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spontchxm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeFactor(0.6652147475971293, 1546725223);
        setContentView(R.layout.junk8_gig3_mxjjrc79_activity_spontchxm5);
	}
    
    public static double computeRatio(float ratio, int count, double scale) {
        return 0.24139465247147318;
    }
    
    public static float computeFactor(double scale, int count) {
        return 0.7678149F;
    }
    
}
