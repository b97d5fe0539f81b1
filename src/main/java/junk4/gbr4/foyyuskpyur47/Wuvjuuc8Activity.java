/*
 * Calls computeCount, which returns a fixed negative int for any ratio and rot, then inflates its
 * layout. applyClear returns immediately and touches no state.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuvjuuc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(0.34695572f, 593825743);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_wuvjuuc8);
	}

	public static void applyClear(){
		return;
	}
	public static int computeCount(float ratio,int rot){
		return -945270471;
	}
}
