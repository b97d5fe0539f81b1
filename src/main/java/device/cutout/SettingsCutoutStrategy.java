/*
 * Implements CutoutStrategy with a dimension resource for the height. Presence needs both a
 * reflected static Boolean field and a Settings.Global value.
 */
package device.cutout;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

import decoder.StringDecoder;

public class SettingsCutoutStrategy implements
    CutoutStrategy {

  @Override
  public int getCutoutHeight(Context context) {
    Resources resources = context.getResources();
    junkIntNoArgAlt();
    int prop = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    int size = 0;
    // A missing resource leaves the height at 0.
    if (prop > 0) {
      size = resources.getDimensionPixelSize(prop);
    }

    junkVoidString("");
    return size;
  }

  @Override
  public boolean hasCutout(Context context) {
    boolean ret = false;
    try {
      junkDoubleIntAlt(-919722074);
      Class<?> clzz = Class
          .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Field f = clzz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // get(null) reads a static field. An instance field, a missing class or field, or an
        // access error lands in the catch and leaves ret false, and any value that is not a
        // Boolean also keeps false.
        Object value = f.get(null);
        ret = false;
        if (value != null && value instanceof Boolean) {
          ret = (boolean) value;
        }
    } catch (Exception ignore) {

    }

    junkDoubleIntAlt(632958815);
    // When the field is true, a global setting equal to 1 means no cutout, and any other value,
    // including the default 0 when unset, means a cutout. For example, field true with the setting
    // absent gives true, while field true with the setting 1 gives false.
    return ret ? (Settings.Global.getInt(context.getContentResolver(),
        StringDecoder.decode(new byte[]{}, new byte[]{}),0) == 1 ? false : true) : false;
  }

  public static boolean junkBoolArgs(int i, long l) {
    return true;
  }

  public static double junkDoubleInt(int i) {
    return 0.9788554449443447;
  }

  public static void junkVoidString(String s) {
  }

  public static double junkDoubleIntAlt(int i) {
    return 0.09009484214780616;
  }

  public static int junkIntNoArgAlt() {
    return -851621711;
  }
}
