package adapter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.gdt_adapter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.2";

    public static void consumeValues(float a, double b, boolean c) {
    }

    public static void consumeFlags(boolean a, long b, int c, boolean d) {
    }
}
