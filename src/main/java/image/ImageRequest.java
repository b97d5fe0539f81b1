package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.ImageOptions;

/**
 * One load of a network picture into an image view: the placeholder shows at once, the picture (transformed
 * when the options say so) when it has arrived. A failed load leaves the placeholder.
 *
 * @param <T> what the view finally shows
 */
public class ImageRequest<T> {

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
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        view.setTag(url);
        LOADER.execute(() -> {
            Bitmap bitmap = download();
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

    private Bitmap download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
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
}
