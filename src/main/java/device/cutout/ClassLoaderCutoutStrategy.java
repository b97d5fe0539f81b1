/*
 * Implements CutoutStrategy with a fixed height and a presence check that reflects on a class
 * loaded through the context's class loader.
 */
package device.cutout;

import android.content.Context;

import java.lang.reflect.Method;

import decoder.StringDecoder;
import vch.qqf.common.utils.QfqDensityUtil;

public class ClassLoaderCutoutStrategy implements
    CutoutStrategy {

  @Override
  public int getCutoutHeight(Context context) {
    // The height is 27 passed through QfqDensityUtil.dip2px, so the pixel value depends on that
    // helper and the context.
    return QfqDensityUtil.dip2px(context, 27.0F);
  }

  @Override
  public boolean hasCutout(Context context) {
    boolean ret = false;
    try {
      ClassLoader classLoader = context.getClassLoader();
      Class<?> namesSet = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
      Method get = namesSet.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.class);
      // Calls the looked-up method with the Integer 32 and casts the result to boolean. A missing
      // class or method, a failed call or a null result all end in the empty catch, so the answer
      // is false.
      ret =(boolean) get.invoke(namesSet,32);
    } catch (Exception e) {
    }
    return ret;
  }

  public static int junkIntInt(int i) {
    return 2085215713;
  }

  public static String junkStringString(String s) {
    return "";
  }

  public static String junkStringLong(long l) {
    return "";
  }

  public static void junkVoidFloatInt(float f, int i) {
  }
}
