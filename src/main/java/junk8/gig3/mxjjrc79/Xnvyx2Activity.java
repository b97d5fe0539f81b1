/*
 * Calls computeNoise before inflating the layout. isVerified returns false, buildNote returns a
 * fixed string and computeNoise returns a fixed float. None of them reads chance, upLimit, ext or
 * count, so a null ext causes no error.
 */
package junk8.gig3.mxjjrc79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnvyx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeNoise(0.401069904167242, 0.22497523F, "fpg");
		setContentView(R.layout.junk8_gig3_mxjjrc79_activity_xnvyx2);
	}
    
    public static boolean isVerified() {
        return false;
    }
    
    public static String buildNote(int count) {
        return "yvconw";
    }
    
    public static float computeNoise(double chance, float upLimit, String ext) {
        return 0.23051429F;
    }
}
