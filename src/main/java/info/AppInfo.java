/*
 * A process-wide singleton whose version is read from AppUtils on every call, never stored.
 */
package info;

import com.blankj.utilcode.util.AppUtils;

/**
 * Facts about this app.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    /** The app's version name. */
    public String getVersion() {
        return AppUtils.getAppVersionName();
    }
}
