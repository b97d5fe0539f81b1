/*
 * A screen that sets its layout and then calls measureSpan with literal arguments. The helpers are
 * independent static methods with no shared state. emitEvent has an empty body and the others each
 * return one constant, so the order in which they run makes no difference.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_shtvea5);
		measureSpan("lemdoxwjmk", 0.422841f, 0.08012211f, 0.32019769204824644d);
	}

	public static void emitEvent(double active, String tag, int factor) {
	}

	public static double measureSpan(String name, float offset, float indicator, double active) {
		return 0.19345020537145075d;
	}

	public static float levelFactor(int size) {
		return 0.50032073f;
	}

	public static double gainValue(boolean enabled, String name, double offset) {
		return 0.6553373886967615d;
	}

}
