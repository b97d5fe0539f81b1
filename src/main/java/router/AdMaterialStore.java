/*
 * Caches downloaded material bytes in one process-wide LRU keyed by URL and hands them back as a
 * bitmap, as raw bytes, or as a file in the temp directory named after the URL's hash. It also
 * declares the SplashCallback type used for splash ads.
 */
package router;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import app.coin.RequestSender;

/**
 * One name, two roles as its callers use it: the store of downloaded ad material that
 * {@code app.image.LoadTask} reads before it downloads (kept in memory, a GIF also written to the cache
 * directory when it is asked for as a file), and the callback of a splash ad that the ad service shows
 * ({@link SplashCallback}).
 */
public final class AdMaterialStore {

    private static final AdMaterialStore INSTANCE = new AdMaterialStore();

    /** Material bytes by URL, up to 8 MB. */
    private final LruCache<String, byte[]> store = new LruCache<String, byte[]>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            // Sized by byte length, so the limit counts bytes: after a 5 MB entry, adding a 4 MB
            // entry evicts the least recently used one.
            return value.length;
        }
    };

    private AdMaterialStore() {
    }

    public static AdMaterialStore getInstance() {
        return INSTANCE;
    }

    /** Keeps the downloaded bytes of {@code url}. */
    public void save(String url, byte[] data) {
        // Null arguments are dropped without notice, since LruCache does not take null keys or
        // values.
        if (url != null && data != null) {
            store.put(url, data);
        }
    }

    /** The stored image of {@code url}, or null. */
    public Bitmap loadBitmap(String url) {
        byte[] data = store.get(url);
        // Decodes on every call and does not keep the bitmap; bytes that do not decode give null.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** The stored GIF bytes of {@code url}, or null. */
    public byte[] loadGifBytes(String url) {
        // Returns the cached array itself, so a caller that changes it changes the cache.
        return store.get(url);
    }

    /** The stored GIF of {@code url} as a file in the cache directory, or null. */
    public File loadGifFile(String url) {
        byte[] data = store.get(url);
        if (data == null) {
            return null;
        }
        // Naming by the MD5 of the URL makes the same URL map to the same file on every call.
        File file = new File(System.getProperty("java.io.tmpdir"), "material_" + hash(url) + ".gif");
        // A file already on disk whose length matches the bytes is reused without rewriting it.
        if (file.length() == data.length) {
            return file;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file;
        } catch (Exception e) {
            // A failed write gives null, the same result as material that is not stored.
            return null;
        }
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so 0x0a gives "0a" and the digest
                // gives 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // If MD5 or UTF-8 is unavailable, the hex form of String.hashCode is used as the name
            // instead.
            return Integer.toHexString(text.hashCode());
        }
    }

    /** The callback of a splash ad shown by the ad service ({@link RequestSender#showSplash}). */
    public interface SplashCallback extends RequestSender.SplashCallback {
    }
}
