/*
 * Sets a single layout in onCreate. computeVersionWeight, isBetaBuild and pickRatio each return
 * one literal, so the negative bucket passed at creation and any threshold or score do not affect
 * the outcome.
 */
package junk2.ywsqpy1.qcjkswumjgikka111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Coxtwuvhw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeVersionWeight(-2145949837);
		setContentView(R.layout.junk2_ywsqpy1_qcjkswumjgikka111_activity_coxtwuvhw3);
	}

	public static double computeVersionWeight(int timeBucket) {
		return 0.9636645633305646d;
	}
	public static boolean isBetaBuild(float threshold) {
		return true;
	}
	public static float pickRatio(double cost, float score, float threshold) {
		return 0.965024f;
	}
}
