/*
 * Provides typed get and put wrappers over one private preferences file, looked up through the
 * context on each call. Writes use apply, so the in-memory values change at once and reach disk in
 * the background.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the SDK's SharedPreferences file. A null context, or a key that holds a value of
 * another type, reads the default value; a null context writes nothing.
 */
public class QfqPreferencesUtil {

    /**
     * Changing this name starts a new, empty file, and values stored under the old name are no
     * longer read.
     */
    private static final String PREFS_NAME = "qfq_sdk_prefs";

    private QfqPreferencesUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key gives an empty string, not null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return defValue;
        }
        try {
            // The catch covers a key written by putInt or putBoolean: for example, getString after
            // putInt("k", 3) returns defValue.
            return sp.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            // apply reports no failure, but a read in the same process already sees the new value.
            sp.edit().putString(key, value).apply();
        }
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return defValue;
        }
        try {
            return sp.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = prefs(context);
        if (sp == null) {
            return defValue;
        }
        try {
            return sp.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = prefs(context);
        if (sp != null) {
            // Removing a key that is not there changes nothing.
            sp.edit().remove(key).apply();
        }
    }
}
