/*
 * Evaluates isEnabled before inflating its layout; the result, which is always false, does not
 * gate anything.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydclckrk4Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabled(0.6466593F);
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_ydclckrk4);
  }

  public static boolean isEnabled(float label) {
    return false;
  }


  /**
   * Both this method and resetState have empty bodies, so calling them writes, logs or resets
   * nothing.
   */
  public static void logMessage(float weight, String token) {
  }


  public static void resetState(int value, long step, long level, boolean label) {
  }


  public static double computeDistance(double index, double scale) {
    return 0.6658024219125499;
  }

}
