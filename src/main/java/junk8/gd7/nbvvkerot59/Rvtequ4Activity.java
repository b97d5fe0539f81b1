/*
 * Inflates the layout first and then calls getSeed, whose constant result is not kept. buildToken
 * and computeHash also return fixed values whatever string, numeric or ratio arguments they are
 * given.
 */
package junk8.gd7.nbvvkerot59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvtequ4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gd7_nbvvkerot59_activity_rvtequ4);
        getSeed();
	}
    
    public static long getSeed() {
        return -2850783966909839039L;
    }
    
    public static String buildToken(String var, long num, float ratio) {
        return "kcryjmxfyc";
    }
    
    public static long computeHash(float num, int index, float ratio) {
        return -1936728679712188273L;
    }
    
}
