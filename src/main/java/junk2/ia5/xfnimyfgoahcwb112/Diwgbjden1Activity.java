/*
 * Activity that, on creation, calls a constant-returning label helper and then inflates its single
 * layout resource.
 */
package junk2.ia5.xfnimyfgoahcwb112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Diwgbjden1Activity extends Activity {

	// 参数未被使用，直接返回固定字符串
	public static String buildLabel(long code, double ratio, boolean active, boolean flagged) {
		return "lebbafxw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned label is not stored, so this call leaves the displayed layout unchanged.
		buildLabel(-1504103304884629659L,0.13036463195815673,false,false);
		setContentView(R.layout.junk2_ia5_xfnimyfgoahcwb112_activity_diwgbjden1);
	}

}
