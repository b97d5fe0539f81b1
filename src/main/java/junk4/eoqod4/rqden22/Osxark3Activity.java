/*
 * Calls buildTitle before inflating its layout. buildTitle and the other string builders each
 * return one literal string without looking at their arguments, and the numeric helpers do the
 * same with fixed numbers.
 */
package junk4.eoqod4.rqden22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osxark3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(0.33413583f, true, -1966239238);
		setContentView(R.layout.junk4_eoqod4_rqden22_activity_osxark3);
	}

	/**
	 * The result is the same for every level, Long.MIN_VALUE included.
	 */
	public static int computeCode(long level){
		return 894204537;
	}
	public static String buildTitle(float budget, boolean flag, int margin){
		return "dbtmivna";
	}
	public static String buildCaption(int delta){
		return "eqspkkqvyh";
	}
	public static String buildSubtitle(boolean type){
		return "qdet";
	}
	public static float computeAlpha(int xOffset, boolean active, double height){
		return 0.72176945f;
	}
}
