/*
 * onCreate only inflates the layout, and no helper is called here. computeDuration, computeScale,
 * buildLabel and computeGauge each return a fixed constant that does not depend on their
 * arguments. reset has an empty body, so no method keeps or shares state between calls.
 */
package junk8.gd7.nbvvkerot59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irkqrif1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gd7_nbvvkerot59_activity_irkqrif1);
	}
    
    public static long computeDuration(boolean isForever, double repeat) {
        return -2347210908255856633L;
    }
    
    public static void reset() {
    
    }
    
    public static float computeScale(String timer) {
        return 0.019350111F;
    }
    
    public static String buildLabel(int left, int right) {
        return "dxcydvpwy";
    }
    
    public static float computeGauge() {
        return 0.08531374F;
    }
    
}
