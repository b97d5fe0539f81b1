/*
 * Runs checkEntry once before setting the layout. checkEntry returns true for every entry and
 * ratio, including a null string, because it reads neither.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttsenpfb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkEntry("prtvnwyn", 0.74144024F);
		setContentView(R.layout.junk8_ex6_sxuou63_activity_ttsenpfb2);
	}
    
    public static boolean checkEntry(String entry, float ratio) {
        return true;
    }
    
}
