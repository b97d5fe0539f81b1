package callback;

import java.util.ArrayList;

/**
 * The answer of a media save ({@code app.media2.MediaFileSaver}, {@code app.media2.ImageDownloader}):
 * the saved paths, or cancelled.
 */
public interface ResultCallback<T> {

    /** The results, e.g. the saved file paths. */
    void onResult(ArrayList<T> result);

    /** Nothing was saved. */
    void onCancel();
}
