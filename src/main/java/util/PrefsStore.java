/*
 * Int reads are forwarded unchanged to QfqPreferencesUtil, so the default and null handling are
 * whatever that class does.
 */
package util;

import android.content.Context;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Int preferences of the app (kept in the Qfq SDK's preference file).
 */
public final class PrefsStore {

    private PrefsStore() {
    }

    public static int getInt(Context context, String key, int defValue) {
        return QfqPreferencesUtil.getInt(context, key, defValue);
    }
}
