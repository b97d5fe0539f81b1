/*
 * Calls isInRange before inflating its layout, and the result is not used; each helper returns one
 * fixed value and reads none of its parameters.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywjnehrk3Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isInRange(0.48253566F, 0.32275945F, 0.6967651F, 0.3719398868280296);
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_ywjnehrk3);
  }

  public static String formatTitle(boolean limit, int score, float rate, double window) {
    return "egaouep";
  }


  /**
   * Reports true for any input, so no combination of the float and double arguments counts as out
   * of range.
   */
  public static boolean isInRange(float input, float gain, float score, double level) {
    return true;
  }


  public static int pickIndex(double range, boolean index, String key, String tag) {
    return -11640426;
  }


  public static int countRetries(float level, double cutoff, String tag) {
    return 1318410836;
  }


}
