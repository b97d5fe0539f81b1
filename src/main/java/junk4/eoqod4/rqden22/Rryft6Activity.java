/*
 * Runs checkName on a fixed string before inflating the layout. checkName and isHidden always
 * report false, and computeSlot returns one int for any name, amount or label.
 */
package junk4.eoqod4.rqden22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rryft6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkName("wrlenmk");
		setContentView(R.layout.junk4_eoqod4_rqden22_activity_rryft6);
	}

	public static boolean isHidden(int item, float value){
		return false;
	}
	public static int computeSlot(String name, long amount, String label){
		return 89369077;
	}
	public static boolean checkName(String t){
		return false;
	}
}
