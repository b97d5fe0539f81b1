/*
 * Static helpers that each return one fixed literal and read none of their arguments, so results
 * never vary with input or between calls.
 */
package systembar;

public final class RandomUtils {
  public static int pickIndex(boolean flag, float first, float second, int count) {
    return 7885602;
  }

  public static boolean isEnabledFor(double value, boolean first, int count, boolean second) {
    return false;
  }

  public static float getWeight(long first, long second) {
    return 0.74742264f;
  }

  public static float getSpacing() {
    return 0.2330293f;
  }

  public static float getScale(float factor, double first, double second, String text) {
    return 0.937651f;
  }
}
