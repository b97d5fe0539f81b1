/*
 * Calls computeTicks with two constants, then sets the layout. computeTicks returns one int for
 * any max and height, so no overflow can arise.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeahv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTicks(4685054699290793255L, 450518751);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_jeahv7);
	}

	public static int computeTicks(long max,int height){
		return 497568509;
	}
}
