/*
 * Calls applyTag with a fixed string and then inflates the activity layout. applyTag has an empty
 * body. The three build methods and computeLevel each return a literal whatever the input, so
 * these calls can run in any order.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjamyjig5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        applyTag("xwfcdatuw");
		setContentView(R.layout.junk8_ex6_sxuou63_activity_sjamyjig5);
	}
    
    public static double computeLevel(boolean enabled, long count, double scale) {
        return 0.7616740491304459;
    }
    
    public static void applyTag(String tag) {
    }
    
    public static String buildCaption(int num) {
        return "weydrcs";
    }
    
    public static String buildSummary(int first, double scale, float ratio, int second) {
        return "sgiuaaxxtk";
    }
    
    public static String buildTitle(boolean enabled) {
        return "xefrxr";
    }
}
