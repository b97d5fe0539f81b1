/*
 * Inflates its layout and then calls logEntry, which has an empty body, so nothing is recorded;
 * the other helpers return fixed values.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtfqxjfvq8Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_rtfqxjfvq8);
    logEntry("yotnnfs", -500018362, 189825457, 0.99520254F);
  }

  public static void logEntry(String first, int cutoff, int previous, float count) {
  }


  /**
   * Takes no input and returns one constant.
   */
  public static float computeFactor() {
    return 0.036418498F;
  }


  public static long computeTimeout(float window, boolean current, int limit) {
    return 8302450399382057669L;
  }


  /**
   * Returns false for every delta, index and current value.
   */
  public static boolean isReady(long delta, int index, int current) {
    return false;
  }

}
