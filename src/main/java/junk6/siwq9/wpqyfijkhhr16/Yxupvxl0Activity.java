/*
 * Calls estimateScore with fixed literals and discards its result before inflating the layout.
 * estimateScore, computeOffset, hashSeed and sampleRate each return one constant whatever
 * arguments they get.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxupvxl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		estimateScore(0.8655861970576959D, false, "puaytugxc", 0.7079015F);

		setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_yxupvxl0);
	}

	public static double estimateScore(
		double value,
		boolean weighted,
		String hint,
		float threshold) {
		return 0.15281981320046312D;
	}

	public static double computeOffset() {
		return 0.17862780108284293D;
	}

	public static int hashSeed(
		long a,
		long b,
		long c) {
		return -682904058;
	}

	/**
	 * lo and hi are not compared, so lo greater than hi still yields the same rate.
	 */
	public static float sampleRate(
		long lo,
		long hi) {
		return 0.2807454F;
	}

}
