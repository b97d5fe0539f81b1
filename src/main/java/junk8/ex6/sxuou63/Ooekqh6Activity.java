/*
 * Calls computeScore before inflating the layout. computeScore returns a constant and touches no
 * views, so this order carries no dependency.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooekqh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeScore(0.042514563F);
		setContentView(R.layout.junk8_ex6_sxuou63_activity_ooekqh6);
	}
    
    public static double computeScore(float num) {
        return 0.9711416980417176;
    }
}
