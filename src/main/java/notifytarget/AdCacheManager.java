/*
 * Serves as an image-loading target for a custom notification. When the bitmap arrives, it is set
 * into one view of the RemoteViews and the notification is posted again under the same id, which
 * updates the notification already shown instead of adding a new one.
 */
package notifytarget;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import imageloading.ImageTarget;

/**
 * Puts a loaded picture into a view of a custom notification and shows the notification again
 * under its id, so the picture appears in the status bar.
 */
public class AdCacheManager implements ImageTarget {

    private final Context context;
    private final int viewId;
    private final RemoteViews views;
    private final Notification notification;
    private final int notificationId;

    public AdCacheManager(Context context, int viewId, RemoteViews views, Notification notification,
                          int notificationId) {
        // Keeps the application context so that a pending image load does not hold an Activity
        // alive.
        this.context = context.getApplicationContext();
        this.viewId = viewId;
        this.views = views;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        views.setImageViewBitmap(viewId, bitmap);
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service the repost is skipped, and the bitmap stays in the
        // RemoteViews without being shown.
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
}
