/*
 * Static helpers that each return a single fixed literal regardless of their arguments, so every
 * call with any input gives the same result.
 */
package systembar;

public final class TokenUtils {
  public static int getCount(long seed, double first, double second, float factor) {
    return 88256803;
  }

  public static int getIndexOf(String text) {
    return 1571009878;
  }

  public static long getSequence() {
    return 3567375750130862031L;
  }

  public static long getTimeout(float factor, int count, String text, double value) {
    return 848958195847434534L;
  }

  public static long combineLongs(long first, long second) {
    return -7313778265496639238L;
  }
}
