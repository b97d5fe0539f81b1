/*
 * Static helpers returning fixed literals. isValid is always false and getTypeName always returns
 * the same short string, whatever seed, value, flag or count is passed.
 */
package util;

public final class NumberUtils {
  public static boolean isValid(float factor, long seed, boolean flag, int count) {
    return false;
  }

  public static long getOffset(int start, long base, int step, int count) {
    return -6956706568217012319L;
  }

  public static String getTypeName(long seed, double value) {
    return "rfeatl";
  }

  public static double getMultiplier(long first, float firstFactor, long second, float secondFactor) {
    return 0.8922806754212198;
  }

  public static float getRatioValue(boolean flag, float value) {
    return 0.7974123f;
  }
}
