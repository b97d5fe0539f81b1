/*
 * Creates the activity by calling computeStamp and then setting its layout. The other static
 * members return fixed constants or, in checkFlag, do nothing. None of them reads its parameters
 * or any shared state.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptthbjt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeStamp(5208711820762662959L, 0.7687067F);
		setContentView(R.layout.junk8_ex6_sxuou63_activity_ptthbjt3);
	}
    
    public static long computeStamp(long num, float factor) {
        return -330857167754577620L;
    }
    
    public static double getRate() {
        return 0.4321996880448249;
    }
    
    public static long getTimeout() {
        return -1346349140889873944L;
    }
    
    public static double computeFactor(int num, int other) {
        return 0.7211324588643497;
    }
    
    /**
     * The body is empty, so both arguments are ignored and nothing comes back.
     */
    public static void checkFlag(String flag, float factor) {
    }
    
}
