/*
 * Loads bitmaps from a URL or a resource on a fixed pool of three background threads, keeps them
 * in one process-wide memory cache bounded in bytes, and delivers them on the main thread. with()
 * builds a manager on the application context, load() builds a Request, and apply() swaps in
 * options. into() or preload() then ends in fetch(), which checks the cache and otherwise decodes,
 * transforms and caches on a worker before posting to the target. A view's tag holds the request's
 * url or resource id, so a late result is shown only if the view still wants that picture.
 */
package imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.loader.AdLoader2;
import app.transform.BaseTransformation;
import imagecache.CacheStrategy;
import imagerequest.ImageOptions;

/**
 * The app's picture loader: {@code with(context).load(url or res or drawable).apply(options).into(view)}. Network
 * pictures are fetched on a background thread, sized and transformed as the options say, kept in a memory cache
 * and shown on the main thread; the placeholder shows meanwhile, and stays when the load fails.
 */
public final class ImageManager {

    /**
     * Shared by every manager and request: at most three decodes or downloads run at once, and the
     * rest wait in the queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    /**
     * Results are posted here so targets and views are touched only on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int TIMEOUT_MS = 15000;
    /**
     * Passed to every transformation, and also handed the intermediate bitmaps that transform()
     * drops.
     */
    private static final AdLoader2 POOL = new AdLoader2();
    /**
     * Bounded in bytes at an eighth of the heap limit, clamped to int range; for example, 256 MB
     * max memory gives a 32 MB cache. sizeOf counts each bitmap's byte count, so eviction follows
     * memory use, not the number of entries.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Applied only when center crop is asked for and both target sizes are positive; its empty
     * digest adds nothing to the key, so the '#crop' suffix keeps cropped entries apart.
     */
    private static final BaseTransformation CENTER_CROP = new BaseTransformation() {
        @Override
        public void updateDigest(MessageDigest messageDigest) {
        }
    };

    private final Context context;

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager with(Context context) {
        // The application context is stored, and requests queued on the pool carry it; a null
        // context stays null, which only makes resource decodes come back null.
        return new ImageManager(context == null ? null : context.getApplicationContext());
    }

    /**
     * A null view gives a null context, the same as with(null).
     */
    public static ImageManager with(View view) {
        return with(view == null ? null : view.getContext());
    }

    /** Loads as a bitmap (the only form this loader has). */
    public ImageManager asBitmap() {
        return this;
    }

    public Request load(String url) {
        return new Request(context, url, 0, null);
    }

    public Request load(int resId) {
        return new Request(context, null, resId, null);
    }

    public Request load(Drawable drawable) {
        return new Request(context, null, 0, drawable);
    }

    /** The picture at the url, fetched on the calling thread; null when it cannot be had. */
    public static Bitmap download(String url, int timeoutMs) {
        // Any answer other than 200, an undecodable body or any exception gives null; finally
        // disconnects in every case, including the early return.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The timeout bounds the connect and each read separately, so a slow body can take
            // longer than timeoutMs in total.
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** One picture load. */
    public static final class Request {

        private final Context context;
        private final String url;
        private final int resId;
        private final Drawable drawable;
        /**
         * Starts as empty options: no size, no crop, no transformation, memory cache on. It is
         * read again on the loader thread, so changing this object after into() can change that
         * load.
         */
        private ImageOptions options = new ImageOptions();

        Request(Context context, String url, int resId, Drawable drawable) {
            this.context = context;
            this.url = url;
            this.resId = resId;
            this.drawable = drawable;
        }

        public Request apply(ImageOptions options) {
            // A null argument keeps the current options instead of clearing them.
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        /** Shows the picture in the view. */
        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            // A ready drawable is shown at once and never cached; clearing the tag makes any
            // earlier load for this view drop its result.
            if (drawable != null) {
                view.setTag(null);
                view.setImageDrawable(drawable);
                return;
            }
            // A plain resource with no size and no transformation is set directly, bypassing the
            // cache and the pool; center crop alone does not force the background path.
            if (url == null && resId != 0 && options.getTransformation() == null && options.getWidth() <= 0) {
                view.setTag(null);
                view.setImageResource(resId);
                return;
            }
            // The placeholder stays if the load fails, because a failed load never calls back.
            if (options.getPlaceholderId() != 0) {
                view.setImageResource(options.getPlaceholderId());
            }
            // The tag is the url or the boxed resource id. A later into() on the same view
            // replaces it, so the callback compares with equals and ignores stale results.
            final Object tag = url != null ? url : resId;
            view.setTag(tag);
            // A view that is not laid out yet gives 0. That makes the key '@0x0', turns off center
            // crop and lets a transformation use the bitmap's own size.
            int width = options.getWidth() > 0 ? options.getWidth() : view.getWidth();
            int height = options.getHeight() > 0 ? options.getHeight() : view.getHeight();
            fetch(width, height, bitmap -> {
                if (tag.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            });
        }

        /** Hands the loaded picture to the target. */
        public void into(ImageTarget target) {
            if (target != null) {
                fetch(options.getWidth(), options.getHeight(), target);
            }
        }

        /** Loads the picture into the memory cache only. */
        public void preload() {
            fetch(options.getWidth(), options.getHeight(), null);
        }

        private void fetch(int width, int height, ImageTarget target) {
            if (url == null && resId == 0) {
                return;
            }
            final String key = cacheKey(width, height);
            // Skipping the memory cache only bypasses this read. On a hit the target is called at
            // once on the calling thread, not posted.
            Bitmap cached = options.isSkipMemoryCache() ? null : CACHE.get(key);
            if (cached != null) {
                if (target != null) {
                    target.onBitmapReady(cached);
                }
                return;
            }
            // Decoding, transforming and the cache put run on a pool thread; only delivery goes
            // back to the main thread.
            LOADER.execute(() -> {
                Bitmap bitmap = transform(decode(), width, height);
                // A failed decode ends here with no callback, so a view keeps its placeholder and
                // an ImageTarget hears nothing.
                if (bitmap == null) {
                    return;
                }
                // Stores the bitmap unless the memory cache is skipped, and ALL stores it even
                // then; DEFAULT together with skip caches nothing.
                if (!options.isSkipMemoryCache() || options.getCacheStrategy() == CacheStrategy.ALL) {
                    CACHE.put(key, bitmap);
                }
                if (target != null) {
                    MAIN.post(() -> target.onBitmapReady(bitmap));
                }
            });
        }

        private Bitmap decode() {
            // No url means a resource id, since fetch() returned early when both were absent; a
            // null context gives null.
            if (url == null) {
                return context == null ? null : BitmapFactory.decodeResource(context.getResources(), resId);
            }
            // An empty url fails without making a network call.
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            return download(url, TIMEOUT_MS);
        }

        private Bitmap transform(Bitmap bitmap, int width, int height) {
            if (bitmap == null) {
                return null;
            }
            Bitmap result = bitmap;
            // Example: a 1000x800 source with override(200, 100) and centerCrop goes through
            // CENTER_CROP at 200x100, then through any transformation at 200x100.
            if (options.isCenterCrop() && width > 0 && height > 0) {
                result = CENTER_CROP.transform(POOL, result, width, height);
            }
            BaseTransformation transformation = options.getTransformation();
            if (transformation != null) {
                Bitmap before = result;
                // A size of 0 means the transformation gets the current bitmap's own dimensions.
                result = transformation.transform(POOL, before,
                        width > 0 ? width : before.getWidth(), height > 0 ? height : before.getHeight());
                // Releases only an intermediate from the crop step, never the decoded original and
                // never the bitmap returned as the result.
                if (before != bitmap && before != result) {
                    POOL.release(before);
                }
            }
            return result;
        }

        private String cacheKey(int width, int height) {
            // The key covers source, size, crop and transformation, so each variant is cached
            // separately; for example, resource 5 at 100x200 with crop gives 'res:5@100x200#crop'.
            StringBuilder key = new StringBuilder(url != null ? url : "res:" + resId)
                    .append('@').append(width).append('x').append(height);
            if (options.isCenterCrop()) {
                key.append("#crop");
            }
            BaseTransformation transformation = options.getTransformation();
            if (transformation != null) {
                key.append('#').append(transformation.getClass().getName());
                // The SHA-256 of the transformation's digest input separates two instances of one
                // class with different settings, and each byte becomes one or two hex digits. If
                // the digest cannot be made, the key keeps only the class name.
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    transformation.updateDigest(digest);
                    for (byte b : digest.digest()) {
                        key.append(Integer.toHexString(b & 0xff));
                    }
                } catch (Exception ignored) {
                }
            }
            return key.toString();
        }
    }
}
