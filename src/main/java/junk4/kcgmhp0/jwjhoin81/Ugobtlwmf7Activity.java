/*
 * Calls computeIndex before inflating its layout and ignores its result; each helper either
 * returns a fixed value or, for recordSample, does nothing.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugobtlwmf7Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeIndex(0.36698709166115306, 2050370849, "mbocp", 707356632);
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_ugobtlwmf7);
  }

  public static int readOffset() {
    return 1031942858;
  }


  /**
   * Always false, so no key counts as stale.
   */
  public static boolean isStale(String key, int current, float rate, long range) {
    return false;
  }


  /**
   * Empty body: the sample values are not kept.
   */
  public static void recordSample(double limit, long offset, int base, double score) {
  }


  public static int computeIndex(double threshold, int span, String label, int offset) {
    return 1936247340;
  }


  public static float computeSpread(float limit, double score, int index) {
    return 0.18692023F;
  }

}
