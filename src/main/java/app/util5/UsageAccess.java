/*
 * Answers a page's question about a package's use since a time through the host's JavaScript
 * callback. The usage access check goes through AppOps. When access is granted, UsageStatsManager
 * is queried at once and no dialog appears. Otherwise the OK button of the dialog only opens
 * settings, and the real answer waits for the host to call again.
 */
package app.util5;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.List;

import ad.model.CallParams;
import plugin.PluginContext;
import sdk.core.base.R;

/**
 * Answers a page's question "has this app been used since then?" from the system's usage statistics. Without
 * usage access the user is asked (a dialog, then the system's usage access screen, request code
 * {@link #REQUEST_CODE}); the web screen calls {@link #showPermissionDialog} again when it returns.
 * The page's callback gets 1 (used), 0 (not used) or -1 (no usage access).
 */
public final class UsageAccess {

    /** Request code of the usage access settings screen. */
    public static final int REQUEST_CODE = 17;

    private UsageAccess() {
    }

    public static void showPermissionDialog(CallParams params, PluginContext host) {
        if (params == null || host == null) {
            return;
        }
        Activity activity = host.getHostActivity();
        // A finishing activity cannot show a dialog, so the request is dropped without any
        // callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isGranted(activity)) {
            host.callJsMethod(params.callback, wasUsed(activity, params.pkgName, params.timestamp) ? 1 : 0);
            return;
        }
        // The dialog cannot be cancelled, so the only ways out are OK, which opens settings
        // without answering the page, and cancel, which answers -1.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.qfq_usage_access_tip)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openSettings(host))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> host.callJsMethod(params.callback, -1))
                .setCancelable(false)
                .show();
    }

    /** @return whether the app has usage access */
    public static boolean isGranted(Context context) {
        // The AppOps usage stats check needs API 21, so older devices always report no access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT reads as not granted here.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * @param since seconds since the epoch (or milliseconds)
     * @return whether the package was in the foreground after that time
     */
    private static boolean wasUsed(Context context, String packageName, long since) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return false;
        }
        // Values below 100,000,000,000 are taken as seconds and multiplied by 1000; e.g.
        // 1,000,000,000 becomes 1,000,000,000,000. Larger values are taken as already in
        // milliseconds.
        long start = since < 100_000_000_000L ? since * 1000 : since;
        long now = System.currentTimeMillis();
        // INTERVAL_BEST lets the system pick the bucket sizes for the range, so a package may
        // appear in several buckets; any one matching entry is enough.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, start, now);
        if (stats == null) {
            return false;
        }
        for (UsageStats item : stats) {
            // A bucket overlapping the start can carry older use, so both a last use at or after
            // start and some foreground time are required.
            if (packageName.equals(item.getPackageName()) && item.getLastTimeUsed() >= start
                    && item.getTotalTimeInForeground() > 0) {
                return true;
            }
        }
        return false;
    }

    private static void openSettings(PluginContext host) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            Fragment fragment = host.getFragment();
            if (fragment != null) {
                // Launching through the fragment sends the result back to it; the activity is the
                // fallback. With neither, nothing opens and the page gets no answer.
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else if (host.getCurrentActivity() != null) {
                host.getCurrentActivity().startActivityForResult(intent, REQUEST_CODE);
            }
        } catch (Exception ignored) {
            // no settings screen on this device
        }
    }
}
