/*
 * Calls applyShift before inflating its layout; each helper either does nothing or returns a fixed
 * value, independent of its arguments.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Resaewgo6Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyShift(5081116719953940200L, 0.045532227F, false, 0.80441874F);
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_resaewgo6);
  }

  public static int countItems(String token, double base) {
    return -1264267005;
  }


  public static int hashKey(long budget) {
    return -975421608;
  }

  public static void applyFilter(boolean flag, float window, float label, int total) {
  }


  public static String getLabel() {
    return "ldd";
  }

  /**
   * Has an empty body, so the call in onCreate has no effect beyond evaluating its arguments.
   */
  public static void applyShift(long index, float total, boolean total2, float offset) {
  }
}
