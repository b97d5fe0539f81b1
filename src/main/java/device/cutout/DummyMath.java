/*
 * Groups static helpers, each of which ignores its arguments and returns a fixed constant of its
 * declared type.
 */
package device.cutout;

public final class DummyMath {

  public static double junkDoubleFlag(boolean flag) {
    return 0.9434709443976373;
  }

  public static long junkLongNoArg() {
    return -6627797817018914923L;
  }

  public static int junkIntNoArg2() {
    return -441778433;
  }

  public static float junkFloatStringDouble(float f, String s, double d) {
    return 0.13190860f;
  }
}
