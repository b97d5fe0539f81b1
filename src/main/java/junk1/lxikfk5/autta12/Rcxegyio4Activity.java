/*
 * An activity that calls convertScore in onCreate before inflating its layout. logMessage and
 * resetState have empty bodies, and the remaining three statics return constants.
 */
package junk1.lxikfk5.autta12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcxegyio4Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        convertScore(-1702512517);
        
        setContentView(R.layout.junk1_lxikfk5_autta12_activity_rcxegyio4);
    }
	
	public static void logMessage(final String message) {
		
	}
	
	public static int readPriority() {
		return -1440403385;
	}
	
	/**
	 * The score is not read, so a negative or a positive score maps to the same double.
	 */
	public static double convertScore(final int score) {
		return 0.25877638873314746;
	}
	
	public static double computeLoad(final float scale, final int count, final long timestamp) {
		return 0.6284833479034214;
	}
	
	public static void resetState() {
		
	}
	
}
