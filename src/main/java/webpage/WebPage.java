package webpage;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The page a bridge of {@code app.webview.bridge.JsBridge} (and {@code app.cache.host.JsBridge}) drives:
 * {@code MyWebViewActivity} and {@code MyWebViewFragment} give one each.
 */
public interface WebPage {

    /** Runs a script (a {@code javascript:} URL) in the page. */
    void runJavaScript(String script);

    /** The page takes over the back key from now on. */
    void registerOnBackPressedListen();

    /** The page has handled the back key: the screen goes back or closes. */
    void closePage();

    /** Shows, refreshes or closes an advert view over the page. */
    void onAdvert(AdvertViewModel advertViewModel);
}
