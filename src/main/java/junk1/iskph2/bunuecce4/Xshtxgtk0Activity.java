/*
 * An activity that passes a float to scaleValue in onCreate and then sets its layout. Each of the
 * four static helpers returns a fixed number and ignores any arguments.
 */
package junk1.iskph2.bunuecce4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xshtxgtk0Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scaleValue(0.11360979f);
        
        setContentView(R.layout.junk1_iskph2_bunuecce4_activity_xshtxgtk0);
    }
	
	public static long convertDelay(final int delay) {
		return -4007735478901198398L;
	}
	
	/**
	 * The output does not depend on value.
	 */
	public static float scaleValue(final float value) {
		return 0.6180385F;
	}
	
	public static long provideSeed() {
		return -1140719962357188723L;
	}
	
	public static int provideLimit() {
		return -1875262919;
	}
	
}
