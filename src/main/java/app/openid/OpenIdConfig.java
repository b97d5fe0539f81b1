/*
 * Holds fixed build constants for the openid module: build type, empty suffix, package name,
 * version name and code, and a debug flag.
 */
package app.openid;

public final class OpenIdConfig {
    public static final String BUILD_TYPE = "release";
    public static final String SUFFIX = "";
    public static final String OPENID_PACKAGE = "com.alibaba.openid";
    public static final String VERSION_NAME = "1.0";
    public static final boolean IS_DEBUG = false;
    public static final int VERSION_CODE = 1;
}
