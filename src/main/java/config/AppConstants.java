/*
 * Holds fixed build settings and static helpers. Every helper returns one constant literal
 * whatever arguments it gets, so callers see the same value on each call.
 */
package config;

public final class AppConstants {
  /**
   * DEBUG is a compile-time constant, so code guarded by it is fixed at build time.
   */
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_CODE = "104";
  public static final String ADVERT_PACKAGE = "plib.core.tt.advert";
  public static final String DEFAULT_VALUE = "";

  public static long mixLongs(long first, int flags, long second) {
    return -6770734788629893577L;
  }

  public static long computeKey(String text, float factor, int count) {
    return -7585484883044065882L;
  }

  public static float scaleValue(int count, float factor) {
    return 0.8618593f;
  }

  public static boolean isNegligible(double value) {
    return false;
  }

  public static int hashOf(String text) {
    return 228969837;
  }
}
