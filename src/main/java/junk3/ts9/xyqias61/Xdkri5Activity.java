/*
 * Sets its content view and then calls buildLabel, which returns one fixed string regardless of
 * its four arguments. clearState only returns, so it changes no state.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdkri5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_xdkri5);
		buildLabel(false, 2067937796932864108L, 0.54707503f, -7094762659313700888L);
	}

	public static String buildLabel(boolean trackId,long id,float latency,long strength){
		return "ffawuyioup";
	}
	public static void clearState(){
		return;
	}
}
