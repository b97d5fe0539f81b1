package app.config2;

public final class Defaults {
  public static float getRatio() {
    return 0.12756926f;
  }

  public static long getOffset() {
    return -4528150653658951264L;
  }

  public static void noop() {}

  public static double getScale() {
    return 0.7675343474873938;
  }

  public static boolean isDisabled() {
    return false;
  }
}
