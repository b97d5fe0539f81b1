/*
 * Image loading the host app provides. Four overloads put an image from a resource, a drawable or
 * a URL into an ImageView, and one puts a URL image into a notification's RemoteViews. preload
 * fetches a URL at a given size without any target view.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loading.
 */
public interface QfqImageLoader {

    void load(ImageView iv, int resId);

    void preload(Context context, String url, int size);

    void load(ImageView iv, Drawable drawable);

    /** Loads {@code url} into the view {@code iconViewId} of a custom notification. */
    void load(Context context, int notificationId, Notification notification, RemoteViews views,
              int iconViewId, String url);

    /**
     * @param width       target width, used when it and height are above 0
     * @param height      target height
     * @param radius      corner radius, used when above 0
     * @param placeholder placeholder drawable, 0 for none
     * @param error       drawable for a failed load, 0 for none
     */
    void load(ImageView iv, String url, int width, int height, int radius, int placeholder, int error);
}
