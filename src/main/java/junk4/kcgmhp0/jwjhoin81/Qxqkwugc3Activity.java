/*
 * Calls deriveWeight with a seed and index before inflating its layout; like the other three
 * helpers it returns a fixed number, so the seed has no effect.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxqkwugc3Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveWeight(676329295359866167L, -719048171);
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_qxqkwugc3);
  }

  public static int computeBias(String tag, float cutoff, int offset, long weight) {
    return 559258763;
  }


  /**
   * Returns the same float whether either boolean is set or not.
   */
  public static float computeGain(boolean total, boolean total2, double input, int offset) {
    return 0.8538378F;
  }


  public static int computeSpan(long span, double base, int offset, double rate) {
    return 1823867807;
  }


  public static double deriveWeight(long seed, int index) {
    return 0.38727225663600295;
  }

}
