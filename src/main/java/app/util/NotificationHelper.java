/*
 * Checks whether the app may post notifications and sends the user to the screen where they can be
 * turned on. If that screen cannot be opened, it falls back to the general settings screen.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the system screen where the user turns them on.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static boolean notificationsEnabled(Context context) {
        // A null context counts as disabled instead of throwing.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings (the app details screen before Android 8). */
    public static void openChannelSettings(Context context) {
        Intent intent;
        // The notification settings action exists from API 26 (O). Older systems get the app
        // details screen, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        try {
            ActivityStarter.startActivity(context, intent);
        } catch (Exception e) {
            // If starting the specific screen throws, the top-level settings screen is opened
            // instead, so the user still lands somewhere useful.
            ActivityStarter.startActivity(context, new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
