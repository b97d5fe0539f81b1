package app.config3;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String flavor = "";
    public static final String buildType = "release";
    public static final String applicationId = "com.miui.deviceid";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
}
