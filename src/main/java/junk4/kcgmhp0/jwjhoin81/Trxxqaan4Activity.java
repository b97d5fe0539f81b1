/*
 * Calls computeRatio before inflating its layout and drops the result; the boolean helpers give
 * fixed answers independent of their inputs.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trxxqaan4Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(0.92125833F, -7362966644975224139L, true);
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_trxxqaan4);
  }

  public static boolean isExpired(long step, String key, String tag) {
    return false;
  }


  public static boolean isActive() {
    return true;
  }


  /**
   * Returns true even for two different strings or nulls, since neither argument is compared.
   */
  public static boolean isSameKey(String first, String second) {
    return true;
  }


  public static double computeRatio(float input, long level, boolean flag) {
    return 0.9411681157288679;
  }

}
