/*
 * Carries out QfqImageLoader calls by building ImageManager requests. Each overload picks a source
 * (a resource id, a Drawable or a URL string), may assemble ImageOptions, and sends the request to
 * a target. The target is either an ImageView, a preload with no view, or an AdCacheManager that
 * takes the bitmap for a notification's RemoteViews. Options are built fresh in every call and
 * reassigned after each step, so calls share no state.
 */
package app.host.core.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imagecache.CacheStrategy;

import app.util.RoundedCornersTransformation;

import imagerequest.ImageOptions;

import imageloading.ImageManager;

import notifytarget.AdCacheManager;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载实现
 */
public class ImageLoaderImpl implements QfqImageLoader {

    /**
     * 指定控件进行图片展示，使用默认Options
     */
    @Override
    public void load(ImageView iv, int resId) {
        ImageManager.with(iv).load(resId).into(iv);
    }

    /**
     * 提前加载
     *
     * @param context context
     * @param url     图片线上地址
     * @param size    大小，大于0时按该尺寸加载
     */
    @Override
    public void preload(Context context, String url, int size) {
        // Memory caching stays on and the disk strategy is ALL, so a later load of the same URL
        // can find the preloaded image.
        ImageOptions options = new ImageOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(CacheStrategy.ALL)
                .centerCrop();
        defaultRatio();
        // A size of zero or below leaves sizing to the library. For example, size 200 asks for a
        // 200x200 square, which centerCrop fills by cropping.
        if (size > 0) {
            options = options.override(size, size);
        }
        defaultRatio();
        // The request ends in preload() instead of into(view), because there is no view to draw
        // into.
        ImageManager.with(context).load(url).apply(options).preload();
    }

    /**
     * 指定控件进行图片展示，使用默认Options
     */
    @Override
    public void load(ImageView iv, Drawable bitmap) {
        ImageManager.with(iv).load(bitmap).into(iv);
    }

    /**
     * 加载图片到自定义通知栏的控件上
     *
     * @param context context
     * @param id notificationId
     * @param notification 展示的通知栏
     * @param views 控件，设置url图片的小部件
     * @param iconView 控件id
     * @param vangFound url地址
     */
    @Override
    public void load(Context context,
                     @NonNull int id,
                     @NonNull Notification notification,
                     @NonNull RemoteViews views,
                     @IdRes @NonNull int iconView,
                     @NonNull String vangFound) {
        // The request is loaded as a bitmap because the target is not an ImageView. AdCacheManager
        // gets what it needs to reach the widget: the context, the icon view id, the RemoteViews,
        // the notification and its id.
        ImageManager.with(context)
                .asBitmap()
                .load(vangFound)
                .into(new AdCacheManager(context,iconView,views,notification,id));
        defaultRatio();
    }

    /**
     * Shows the image at the URL in detachType on boards. Sizing, corner rounding and placeholders
     * come from the int arguments, and a zero value turns off each of these steps.
     */
    @Override
    public void load(
            ImageView boards,
            String detachType,
            int widgetSoft,
            int ordersEd,
            int hintCountry,
            int iconHintShortCategory,
            int iconWallLogged) {
        ImageOptions options = new ImageOptions()
                .diskCacheStrategy(CacheStrategy.ALL);
        defaultRatio();
        // ImageView reports Integer.MAX_VALUE when no maximum was set, so the check below skips
        // that case as well as non-positive sizes.
        int width = boards.getMaxWidth();
        int height = boards.getMaxHeight();
        // 控件设置了最大尺寸时按最大尺寸加载
        if (width > 0 && height > 0 && width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            options = options.override(boards.getMaxWidth(), boards.getMaxHeight());
        }
        // This override comes after the max-size one. When both widgetSoft and ordersEd are
        // positive, it is the last size set. For example, 300 and 0 leave the max-size result in
        // place.
        if (widgetSoft > 0 && ordersEd > 0) {
            defaultRatio();
            options = options.override(widgetSoft, ordersEd);
        }
        // hintCountry is used as the corner radius. Any positive value adds a
        // RoundedCornersTransformation built from the view's context.
        if (hintCountry > 0) {
            int radius = hintCountry;
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(boards.getContext(), radius);
            options = options.transform(transformation);
        }
        defaultRatio();
        if (iconHintShortCategory != 0) {
            options = options.placeholder(iconHintShortCategory);
        }
        // Both ids go through placeholder(), so when both are non-zero, iconWallLogged is applied
        // last.
        if (iconWallLogged != 0) {
            defaultRatio();
            options = options.placeholder(iconWallLogged);
        }
        ImageManager.with(boards).load(detachType).apply(options).into(boards);
    }

    public static double defaultRatio() {
        return 0.279664494391347;
    }
}
