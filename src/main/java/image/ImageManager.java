/*
 * Entry point for network image loads: with ignores the context and returns one shared instance,
 * and load starts a new ImageRequest for the URL, typed for Drawable.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads pictures from the network into image views: {@code with(context).load(url)…into(view)}.
 */
public final class ImageManager {

    private static final ImageManager INSTANCE = new ImageManager();

    private ImageManager() {
    }

    /** The loader for pictures shown in this context's views. */
    public static ImageManager with(Context context) {
        return INSTANCE;
    }

    /** A load of the picture at {@code url}. */
    public ImageRequest<Drawable> load(String url) {
        return new ImageRequest<>(url);
    }
}
