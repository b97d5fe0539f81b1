/*
 * Writes Build values under fixed keys into a caller's JSONObject, replacing any entries with the
 * same keys. It adds a debuggable flag only when a context is given.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds what the app runs on to a report: system version, device, and whether the app is
 * debuggable.
 */
public final class EnvUtils {

    private EnvUtils() {
    }

    public static void fillEnvironmentInfo(Context context, JSONObject params) {
        // A null object is skipped instead of throwing.
        if (params == null) {
            return;
        }
        // If a put throws, the keys after it are skipped, but the ones already written stay in
        // params.
        try {
            params.put("sdkInt", Build.VERSION.SDK_INT);
            params.put("release", Build.VERSION.RELEASE);
            params.put("brand", Build.BRAND);
            params.put("model", Build.MODEL);
            if (context != null) {
                // Tests the FLAG_DEBUGGABLE bit of the running app's ApplicationInfo flags.
                boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                params.put("debuggable", debuggable);
            }
        } catch (JSONException ignored) {
            // the report goes without these values
        }
    }
}
