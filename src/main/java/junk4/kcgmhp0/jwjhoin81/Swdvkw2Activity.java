/*
 * Calls isMatch before inflating its layout; isMatch reports a match for any key, and the
 * remaining helpers return constants or do nothing.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swdvkw2Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isMatch(0.6218001F, "aba");
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_swdvkw2);
  }

  public static long computeMask(long span) {
    return -8879239154937357640L;
  }


  /**
   * Empty body, so the pair passed in is not stored anywhere.
   */
  public static void recordPair(int previous, int current) {
  }


  public static boolean isMatch(float index, String key) {
    return true;
  }


  public static int readLimit() {
    return -1452240171;
  }


  public static float computeMargin() {
    return 0.88021827F;
  }

}
