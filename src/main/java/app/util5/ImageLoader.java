/*
 * Starts an image load by building ImageOptions with the DEFAULT disk cache strategy and passing
 * it, with the URL, through ImageManager's with, load, apply and into chain to the target view.
 * getToken returns a constant, and clearCache has an empty body.
 */
package app.util5;

import android.content.Context;
import android.widget.ImageView;

import imagecache.CacheStrategy;
import imageloading.ImageManager;
import imagerequest.ImageOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions options = new ImageOptions();
        // The returned value is discarded, so this call changes neither the options nor the load.
        getToken(0.39212316F, 0.8905583F, -2046183064, "");
        options.diskCacheStrategy(CacheStrategy.DEFAULT);

        ImageManager.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void clearCache() {
    }

    public static long getToken(float first, float second, int value, String text) {
        return 5703322246765334322L;
    }


}
