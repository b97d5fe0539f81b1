/*
 * Adapts the game activity to the bridge's page interface by mapping page callbacks onto game
 * actions. Scripts and back-key registration become no-ops, closing leads to moveToBack, and
 * advert requests lead to showAdvert.
 */
package jsbridge;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import webpage.WebPage;

/**
 * The game's side of {@code app.cache.host.JsAdBridge}: {@code EgretBridge} passes one that sends replies to the
 * Egret game and acts on the game activity. To the bridge base the game is its page.
 */
public interface JsBridgeListener extends WebPage {

    /** Sends {@code method} with its event ids and parameters to the game. */
    void sendToJs(String method, String eventIds, String... params);

    /** Moves the app's task to the background. */
    void moveToBack();

    /** Shows, refreshes or closes an advert view over the game. */
    void showAdvert(AdvertViewModel advertViewModel);

    /** The game did not handle the back key: leave it the way the back key leaves the app, to the background. */
    default void close() {
        moveToBack();
    }

    /** The game takes no scripts: its answers go through {@link #sendToJs}. */
    @Override
    default void runJavaScript(String script) {
    }

    /** The game gets the back key anyway: the game activity hands it over. */
    @Override
    default void registerOnBackPressedListen() {
    }

    @Override
    default void closePage() {
        // Closing the page goes through close(), so by default it moves the app to the background.
        close();
    }

    @Override
    default void onAdvert(AdvertViewModel advertViewModel) {
        // Advert requests from the bridge become showAdvert calls.
        showAdvert(advertViewModel);
    }
}
