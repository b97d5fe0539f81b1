/*
 * Copies the running app's first-install time, last-update time and installer package into a JSON
 * report the caller supplies, reading all three from the PackageManager entry of the app's own
 * package. The keys are written in order, so a failure part-way leaves the keys already written in
 * place and the rest missing.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds how the app was installed to a report: first install and last update time, and the
 * installing store.
 */
public final class InstallUtils {

    private InstallUtils() {
    }

    public static void fillInstallInfo(Context context, JSONObject params) {
        // With a null context or null params nothing is written and nothing is thrown.
        if (context == null || params == null) {
            return;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            params.put("firstInstallTime", info.firstInstallTime);
            params.put("lastUpdateTime", info.lastUpdateTime);
            String installer = pm.getInstallerPackageName(context.getPackageName());
            // A null installer is stored as an empty string, so the key is present whenever this
            // line runs.
            params.put("installer", installer == null ? "" : installer);
        } catch (PackageManager.NameNotFoundException | JSONException | IllegalArgumentException ignored) {
            // the report goes without these values
        }
    }
}
