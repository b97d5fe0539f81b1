/*
 * Answers the game's native SDK calls by delegating to the app's preferences, the version info,
 * the login state and the app-level and device-level DeviceInfo classes. Game values live in
 * preferences under "game_value_" plus the game's key, and every read gives back a non-null
 * string.
 */
package sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import app.util.AppInfoUtils;
import sdk.bootstrap.SdkBootstrap;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The native side of the game's SDK calls: stored values, the SDK info, the login state, the device id, and web
 * pages opened from the game.
 */
public final class DeviceInfo {

    /** Prefix of the keys the game stores values under. */
    private static final String KEY_PREFIX = "game_value_";

    private DeviceInfo() {
    }

    /** Opens a web page from the game. */
    public static void handleActivityRequest(Activity activity, String url, String data) {
        // Refers to the app-level DeviceInfo by its full name because this class has the same
        // simple name.
        app.device.DeviceInfo.openPage(0, url, data, activity);
    }

    /** @return the value the game stored under the key ("" when none) */
    public static String query(String key) {
        return read(Utils.getApp(), key);
    }

    /** Same as {@link #query(String)}, read through the game's activity. */
    public static String queryWithActivity(Activity activity, String key) {
        // Falls back to the application context when no activity is given.
        return read(activity != null ? activity : Utils.getApp(), key);
    }

    /** Stores a value for the game. */
    public static void applyValue(String key, String value) {
        Context context = Utils.getApp();
        if (context != null && !TextUtils.isEmpty(key)) {
            // A null value is stored as "", so reading it back gives the same "" as a key never
            // stored; applyValue("level", "3") writes "game_value_level".
            QfqPreferencesUtil.putString(context, KEY_PREFIX + key, value == null ? "" : value);
        }
    }

    /** @return whether the app's version code is at least the given one */
    public static boolean checkValue(int versionCode) {
        Context context = Utils.getApp();
        // With no application context the answer is false; version code 120 checked against 118
        // gives true.
        return context != null && AppInfoUtils.getVersionCode(context) >= versionCode;
    }

    /** @return "1" when the user is logged in, else "0" */
    public static String getStatus() {
        // Answers with a string, not a boolean, as the game expects.
        return SdkBootstrap.getInstance().isLoggedIn() ? "1" : "0";
    }

    /** @return the app SDK's info as JSON */
    public static String getConfig() {
        return app.device.DeviceInfo.getConfig();
    }

    /** @return the device id */
    public static String getIdentifier() {
        return device.DeviceInfo.getDeviceId();
    }

    private static String read(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        String value = QfqPreferencesUtil.getString(context, KEY_PREFIX + key, "");
        // Guards against null so the game always receives a string.
        return value == null ? "" : value;
    }
}
