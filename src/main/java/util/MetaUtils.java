/*
 * Reads one manifest meta-data entry using the context held by AdSdkManager and returns it as
 * text. Every missing piece maps to null: no context, an empty key, no meta-data bundle, no such
 * entry, or a failed package lookup.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.AdSdkManager;

/**
 * Reads the app's manifest meta-data (for instance the ad network's app id).
 */
public final class MetaUtils {

    private MetaUtils() {
    }

    /** The meta-data value of the key as text, or null when the manifest has none. */
    public static String getValue(String key) {
        Context context = AdSdkManager.getInstance().getContext();
        // A null or empty key is turned away before any package lookup is made.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // Non-text values are turned into text with String.valueOf, so an integer meta-data
            // value 42 comes back as "42".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
