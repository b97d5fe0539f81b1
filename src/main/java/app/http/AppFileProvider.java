/*
 * Subclasses AndroidX FileProvider without overriding any of its behavior; its two static helpers
 * return an empty string or do nothing.
 */
package app.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static String returnEmpty(long param0, long param1, boolean param2, boolean param3) {
        return "";
    }

    public static void ignoreStringArgs(String param0, boolean param1, double param2, boolean param3) {
    }


}
