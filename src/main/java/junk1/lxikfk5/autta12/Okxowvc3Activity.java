/*
 * An activity that passes a fixed string to parseWeight in onCreate before setting its layout. All
 * five static helpers return constants without reading their arguments.
 */
package junk1.lxikfk5.autta12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okxowvc3Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        parseWeight("tudttvsufo");
        
        setContentView(R.layout.junk1_lxikfk5_autta12_activity_okxowvc3);
    }
	
	/**
	 * Does not concatenate first and second. The result is one fixed string, also for null inputs.
	 */
	public static String joinText(final String first, final String second) {
		return "ypgwx";
	}
	
	public static String formatSummary(final boolean enabled, final double ratio, final String text, final long timestamp) {
		return "sigrullxt";
	}
	
	public static double scaleFactor(final long timestamp) {
		return 0.2481683297578703;
	}
	
	public static float parseWeight(final String text) {
		return 0.9692187F;
	}
	
	public static double readOffset() {
		return 0.3691795538253553;
	}
	
}
