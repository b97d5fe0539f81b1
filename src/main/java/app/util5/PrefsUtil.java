/*
 * Static pass-through for string preferences: reads and writes go straight to QfqPreferencesUtil
 * with the same arguments, and nothing is cached or changed here.
 */
package app.util5;

import android.content.Context;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * String preferences of the app (kept in the Qfq SDK's preference file).
 */
public final class PrefsUtil {

    private PrefsUtil() {
    }

    public static String getString(Context context, String key, String defValue) {
        return QfqPreferencesUtil.getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        QfqPreferencesUtil.putString(context, key, value);
    }
}
