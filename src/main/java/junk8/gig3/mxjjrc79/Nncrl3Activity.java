/*
 * Inflates the layout, then calls computeBias and drops its result. All four compute methods
 * return fixed values and read none of their inputs. For example, computeRank gives the same
 * double whether seed is true or false and whatever penalty is passed.
 */
package junk8.gig3.mxjjrc79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nncrl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gig3_mxjjrc79_activity_nncrl3);
        computeBias(0.10369438F);
	}
    
    public static long computeKarma(long input) {
        return -9018439880768811679L;
    }
    
    public static double computeRank(long input, boolean seed, float factor, double penalty) {
        return 0.5514289004437793;
    }
    
    public static float computeTrust(int input, boolean mode, boolean strict, double factor) {
        return 0.79047984F;
    }
    
    public static double computeBias(float input) {
        return 0.9982830225151733;
    }
}
