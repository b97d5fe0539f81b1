/*
 * Reads a fixed ratio before inflating its layout; both helpers return constants independent of
 * any input.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqjqxyg5Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRatio();
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_qqjqxyg5);
  }

  /**
   * Neither the tag nor the scale affects the returned value.
   */
  public static float measureWeight(String tag, double scale) {
    return 0.69665235F;
  }


  public static double readRatio() {
    return 0.9202563765732162;
  }
}
