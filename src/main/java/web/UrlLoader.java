package web;

/**
 * A web view that loads page URLs for its screen ({@code app.ui.CustomWebView}, {@code app.ui.ErrorAwareWebView}).
 */
public interface UrlLoader {

    /** Loads {@code url} now; call on the view's thread. */
    void openUrl(String url);

    /** Loads {@code url} on the view's thread, from any thread. */
    void loadUrlDelayed(String url);
}
