/*
 * Builder for one image load. placeholder and apply store options, and into shows the placeholder,
 * tags the view with the URL and downloads on a two-thread pool through imageloading.ImageManager.
 * The optional transformation runs on the worker thread. The bitmap is set on the main thread only
 * if the view still carries the same URL tag.
 */
package image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import imageloading.ImageManager;
import request.ImageOptions;

/**
 * One load of a network picture into an image view: the placeholder shows at once, the picture (transformed
 * when the options say so) when it has arrived. A failed load leaves the placeholder.
 *
 * @param <T> what the view finally shows
 */
public class ImageRequest<T> {

    /**
     * Two worker threads shared by all requests, so at most two downloads run at once and the rest
     * queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int TIMEOUT_MS = 10000;

    private final String url;
    private int placeholderId;
    private ImageOptions options;

    ImageRequest(String url) {
        this.url = url;
    }

    public ImageRequest<T> placeholder(int resId) {
        this.placeholderId = resId;
        return this;
    }

    public ImageRequest<T> apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        // Resource id 0 means no placeholder, so the view keeps whatever it showed.
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing the tag makes any earlier load still in flight for this view drop its
            // result.
            view.setTag(null);
            return;
        }
        view.setTag(url);
        LOADER.execute(() -> {
            Bitmap bitmap = ImageManager.download(url, TIMEOUT_MS);
            if (bitmap != null && options != null && options.getTransformation() != null) {
                bitmap = options.getTransformation().transform(bitmap);
            }
            Bitmap result = bitmap;
            MAIN.post(() -> {
                // The view may have been given another picture since.
                if (result != null && url.equals(view.getTag())) {
                    view.setImageBitmap(result);
                }
            });
        });
    }
}
