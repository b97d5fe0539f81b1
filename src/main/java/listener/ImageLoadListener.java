package listener;

import android.graphics.Bitmap;

import com.vivo.mobilead.model.VivoAdError;

import java.io.File;

/**
 * The answer of {@code app.image.ImageLoader} for one material URL, on the main thread.
 */
public interface ImageLoadListener {

    /** The image at {@code url}. */
    void onSuccess(String url, Bitmap bitmap);

    /** The GIF at {@code url}: its bytes (before Android P) or its file (from Android P). */
    void onGifSuccess(String url, byte[] bytes, File file);

    /** The material could not be loaded. */
    void onError(VivoAdError error);
}
