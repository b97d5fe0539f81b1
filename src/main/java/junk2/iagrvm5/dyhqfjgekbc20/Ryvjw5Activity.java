/*
 * Activity that generates a stamp through a static helper and then shows its layout. The offset,
 * factor, stamp and index helpers each return one constant.
 */
package junk2.iagrvm5.dyhqfjgekbc20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryvjw5Activity extends Activity {

	public static float readOffset(boolean is_flag) {
        return 0.927591F;
	}

	public static double scaleFactor(float l1, double l2) {
        return 0.159691343359449;
	}

	public static long generateStamp(boolean factor, long flags, String weight) {
        return 7934081201433574246L;
	}

	public static int readIndex(long point, int offset, boolean flag, int limit) {
		return -1364407607;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// generateStamp returns the same long for any flags and weight string, so repeated
		// creations give identical results.
		generateStamp(true,8154158443457475371L,"rfyvcpglhj");
		setContentView(R.layout.junk2_iagrvm5_dyhqfjgekbc20_activity_ryvjw5);
	}

}
