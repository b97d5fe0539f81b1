/*
 * Implements CutoutStrategy by asking PackageManager whether a system feature exists, with the
 * feature name decoded at run time. The height is the constant 80.
 */
package device.cutout;

import android.content.Context;
import android.content.pm.PackageManager;

import decoder.StringDecoder;

public class FeatureCutoutStrategy implements
    CutoutStrategy {

  @Override
  public int getCutoutHeight(Context context) {
    return 80;
  }

  @Override
  public boolean hasCutout(Context context) {
    boolean ret = false;
    try {
      junkDoubleFloat(0.23172086F);
      final PackageManager manager = context.getPackageManager();

      final String feature = StringDecoder.decode(new byte[]{}, new byte[]{});
      // Any Throwable from decoding or from the lookup is caught, so a failure reports no cutout.
      ret = manager.hasSystemFeature(feature);
    } catch (Throwable ignore) {
    }
    return ret;
  }

  public static double junkDoubleFloat(float f) {
    return 0.533191227434807;
  }

  public static int junkIntNoArg() {
    return -408907522;
  }

  public static long junkLongFloat(float f) {
    return -3667585484911482866L;
  }
}
