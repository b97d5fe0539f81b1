/*
 * Downloads one material URL when call is run and saves the bytes in AdMaterialStore. It fills a c
 * holder either with a decoded bitmap or GIF data, or with an error. call itself never reaches any
 * callback: whoever runs it must then call onImageLoaded, onGifLoaded or onError, which post the
 * result to every registered callback on the main thread. Callbacks can be added while the
 * download is under way because the callback list is copy-on-write.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.c;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.ImageLoadListener;
import router.AdMaterialStore;
import threading.MainThread;

/**
 * One download of a material URL, shared by every caller of {@link ImageLoader} for that URL: it downloads
 * the bytes, keeps them in the material store and hands the image (or the GIF) to all its callbacks on the
 * main thread.
 */
public class ImageRequest implements Callable<c> {

    private static final int TIMEOUT_MS = 10000;

    private final String url;
    /**
     * Copy-on-write lets addCallback run on any thread while the main thread loops over the list.
     * A callback added after a delivery loop has taken its snapshot misses that delivery.
     */
    private final List<ImageLoadListener> callbacks = new CopyOnWriteArrayList<>();

    private ImageRequest(Builder builder) {
        this.url = builder.url;
        if (builder.callback != null) {
            callbacks.add(builder.callback);
        }
    }

    /** Adds a caller that waits for this download. */
    public void addCallback(ImageLoadListener callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public c call() {
        c holder = new c();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // getResponseCode sends the request; every status other than 200 counts as failure,
            // including 204 and 206, and the status becomes the error code.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                holder.d = new VivoAdError("material download failed: HTTP " + status, status);
                return holder;
            }
            byte[] data;
            // The whole body is buffered in memory before anything is decoded.
            try (InputStream in = connection.getInputStream()) {
                data = readAll(in);
            }
            // The bytes are stored before decoding, so data that later fails to decode is still
            // kept in the store.
            AdMaterialStore.getInstance().save(url, data);
            // Only a URL that literally ends in ".gif" takes the GIF path, so "a.gif?x=1" is
            // decoded as a still image.
            if (url.endsWith(".gif")) {
                // On API 28 (P) and later, field c gets what the store's loadGifFile returns; on
                // older versions, field b gets the raw bytes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    holder.c = AdMaterialStore.getInstance().loadGifFile(url);
                } else {
                    holder.b = data;
                }
            } else {
                holder.a = BitmapFactory.decodeByteArray(data, 0, data.length);
                // decodeByteArray returns null for bytes it cannot decode; that null becomes an
                // error with code -1.
                if (holder.a == null) {
                    holder.d = new VivoAdError("material is no image", -1);
                }
            }
        } catch (Exception e) {
            holder.d = new VivoAdError("material download failed: " + e.getMessage(), -1);
        } finally {
            // Runs on every path, including the early return for a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return holder;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Copies the stream in 8 KB chunks until read returns -1 at end of stream.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Hands the image to every callback. */
    public void onImageLoaded(final Bitmap bitmap) {
        // The loop itself runs on the main thread, so every callback gets the same bitmap there,
        // one after another.
        MainThread.getInstance().post(() -> {
            for (ImageLoadListener callback : callbacks) {
                callback.onSuccess(url, bitmap);
            }
        });
    }

    /** Hands the GIF to every callback. */
    public void onGifLoaded(final byte[] bytes, final File file) {
        MainThread.getInstance().post(() -> {
            for (ImageLoadListener callback : callbacks) {
                callback.onGifSuccess(url, bytes, file);
            }
        });
    }

    /** Hands the failure to every callback. */
    public void onError(final VivoAdError error) {
        MainThread.getInstance().post(() -> {
            for (ImageLoadListener callback : callbacks) {
                callback.onError(error);
            }
        });
    }

    public static class Builder {
        private final String url;
        private ImageLoadListener callback;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setCallback(ImageLoadListener callback) {
            this.callback = callback;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
