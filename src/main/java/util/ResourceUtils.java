/*
 * Static helpers returning fixed literals. getLabel returns an empty string for any flag or index.
 */
package util;

public final class ResourceUtils {
  public static String getLabel(boolean flag, int index) {
    return "";
  }

  public static long getTimestamp() {
    return 666427209725974704L;
  }

  public static float getFactor(long value) {
    return 0.7164823f;
  }
}
