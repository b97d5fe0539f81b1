/*
 * Calls a helper before inflating the activity's layout; every helper here returns a fixed
 * constant and reads none of its arguments.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Paopae7Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so no view exists yet; the returned offset is not stored.
    computeOffset(false, "wycwh", "dsjmqx");
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_paopae7);
  }

  public static long computeOffset(boolean enabled, String key, String tag) {
    return -3865600910454733584L;
  }


  public static long computeTotal(long seed, double limit, String label, long base) {
    return 3819134398637585212L;
  }


  public static float scoreOf(int limit, String key, String label, String token) {
    return 0.9758135F;
  }
}
