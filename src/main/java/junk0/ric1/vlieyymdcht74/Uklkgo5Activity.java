/*
 * Inflates its layout first and then calls formatLabel, ignoring the fixed string it returns. The
 * four other helpers return constant longs or floats, and currentStamp does not read any clock.
 */
package junk0.ric1.vlieyymdcht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uklkgo5Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ric1_vlieyymdcht74_activity_uklkgo5);
        formatLabel("krglbogetf",0.932549F);
    }
		/**
		 * The count argument has no influence on the returned value.
		 */
		public static long generateSeed(int count) {
				return -3558612227455656401L;
		}
		public static long currentStamp() {
				return 1698757312922093526L;
		}
		public static String formatLabel(String text, float ratio) {
				return "xjpulux";
		}
		public static float mapScore(int count, float ratio) {
				return 0.29059494F;
		}
		public static long shiftValue(long value) {
				return -9215868499424772018L;
		}
}
