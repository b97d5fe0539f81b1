/*
 * Calls selectCount before inflating its layout, discarding its fixed result; every helper here
 * returns a constant that none of its arguments affect.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jscwrtgg6Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    selectCount(0.7955524104485759, "agywaamt");
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_jscwrtgg6);
  }

  public static long computeAverage(double limit, long step, double level) {
    return 8352367566807267456L;
  }


  public static double computeDelay(long offset, int weight) {
    return 0.43408834575297284;
  }


  /**
   * Neither argument is read, so even a null token gives the same count.
   */
  public static int selectCount(double limit, String token) {
    return 2073560374;
  }

}
