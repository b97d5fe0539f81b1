/*
 * Sets its layout on creation and offers four static helpers that each return a fixed number
 * without reading their arguments.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfalou4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_sfalou4);
	}

	public static float blendRatio(float factor, double ratio, float weight) {
		return 0.7609884f;
	}

	/**
	 * The bucket count is fixed, even when count is zero.
	 */
	public static int bucketCount(int count, long value) {
		return 671799872;
	}

	public static long tokenFor(float factor) {
		return -329756407310500863L;
	}

	/**
	 * Neither index nor value shifts the returned offset.
	 */
	public static long offsetOf(int index, long value) {
		return 4589906594653117809L;
	}
}
