/*
 * A BaseOptions subclass marked @Keep that adds only two static methods and no instance state.
 */
package app.host.core.loader.module;

import moduleannotation.Keep;

import modulebase.BaseOptions;

@Keep
public class DefaultOptions extends BaseOptions {

    public static void resetState(int adType, boolean enableDebugMode) {
    }

    public static String getDisplayName(double minSize, double maxSize, boolean disableTablet) {
        return "";
    }
}
