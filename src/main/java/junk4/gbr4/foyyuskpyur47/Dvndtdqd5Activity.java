/*
 * Inflates its layout and then calls computeTimestamp, which returns one fixed long for every
 * phase, rate and stride. applyDelta returns at once, so neither call changes the screen.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvndtdqd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_dvndtdqd5);
		computeTimestamp(0.7474363328871968, 0.27853078f, false);
	}

	public static void applyDelta(double limit){
		return;
	}

	public static long computeTimestamp(double phase,float rate,boolean stride){
		return -5535900502167863574L;
	}
}
