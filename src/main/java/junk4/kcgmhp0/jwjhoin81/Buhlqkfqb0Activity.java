/*
 * Passes four numeric arguments to computeSeed before inflating its layout and does not keep the
 * result; the three helpers all return fixed constants.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buhlqkfqb0Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSeed(1153604364, 4188076946224378114L, -7162983927186693784L, 1241338357);
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_buhlqkfqb0);
  }

  public static double computeRate(String label, int limit, int offset, boolean step) {
    return 0.9674364726566036;
  }


  /**
   * Because the body ignores base, span, limit and step, changing the arguments in onCreate cannot
   * change the returned seed.
   */
  public static long computeSeed(int base, long span, long limit, int step) {
    return -6526956716039285783L;
  }


  public static float sampleLevel(double cutoff, String label, String key) {
    return 0.8690912F;
  }

}
