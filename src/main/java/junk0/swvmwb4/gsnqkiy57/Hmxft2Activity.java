/*
 * Shows one layout after calling renderHeader with constant arguments. That method returns the
 * same fixed string for any input, and onCreate does not use it.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmxft2Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderHeader("mayppibtvv",0.11365879707631532,false,0.3511628609534858);
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_hmxft2);
    }
		public static String renderHeader(String text, double factor, boolean flag, double otherFactor) {
				return "mguagi";
		}
}
