/*
 * Calls computeOffset with fixed arguments and then inflates the layout. None of the four static
 * helpers reads its parameters. isEnabled returns false, and the threshold, index and offset
 * methods return constants, so a null prefix or suffix cannot cause a failure.
 */
package junk8.gd7.nbvvkerot59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhpyctuw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeOffset(0.6419078564584929, -326452691, "ixkqnehoo", "uhygkj");
		setContentView(R.layout.junk8_gd7_nbvvkerot59_activity_nhpyctuw3);
	}
    
    public static boolean isEnabled(String str, boolean full) {
        return false;
    }
    
    public static float computeThreshold(boolean ceiling, float min, boolean strict, long max) {
        return 0.03337878F;
    }
    
    public static int computeIndex(float min, long count, boolean ceiling) {
        return -77262169;
    }
    
    public static double computeOffset(double min, int count, String prefix, String suffix) {
        return 0.005333714023575076;
    }
    
}
