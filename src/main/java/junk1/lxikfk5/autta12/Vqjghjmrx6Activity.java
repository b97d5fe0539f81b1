/*
 * An activity that sets its layout and then calls renderBanner with a fixed visibility, alpha and
 * text.
 */
package junk1.lxikfk5.autta12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqjghjmrx6Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_lxikfk5_autta12_activity_vqjghjmrx6);
        
        renderBanner(false, 0.8798173f, "oawikmbh");
        
    }
	
	/**
	 * The body is empty, so none of visible, alpha or text reaches any view.
	 */
	public static void renderBanner(final boolean visible, final float alpha, final String text) {
		
	}
	
}
