/*
 * Inflates its own layout in onCreate and then calls computeWeight. Each of the four static
 * compute methods returns a constant and reads none of its parameters, so no value passes between
 * them.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljmoi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ex6_sxuou63_activity_ljmoi1);
        // The returned float is dropped, so this call changes no state.
        computeWeight(1015065511, 7720604772941508591L, 0.10028813395698666);
	}
    
    public static double computeScale(double size, double limit) {
        return 0.7235709376407844;
    }
    
    public static int computeCode(int i, long s, long e) {
        return 1383244776;
    }
    
    public static double computeRatio(String str) {
        return 0.7973078016663803;
    }
    
    public static float computeWeight(int i, long s, double e) {
        return 0.7944123F;
    }
    
}
