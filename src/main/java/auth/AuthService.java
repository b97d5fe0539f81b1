package auth;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.nio.charset.StandardCharsets;

import app.wechat.share.LoginStateHolder;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * One name, four roles, as its callers use it:
 * <ul>
 * <li>the decoder of the hidden strings of the newcomer screens ({@link #decode}, {@link #decodeText},
 * {@link #getText}): the strings are not in the source, the text returned is the data bytes as they
 * are (UTF-8), no key applied, so empty data gives "";</li>
 * <li>the login state that {@code BaseFragment} waits for ({@link #getInstance()});</li>
 * <li>the page handle that {@code app.webview.bridge.JsBridge} drives (run script, back, advert);</li>
 * <li>the host callbacks of the web screens ({@code BrowserActivity}, {@code WebBrowserActivity},
 * {@code QfqWebViewFragment}); each screen names the same callbacks differently, so every one is a
 * default method that the screen overrides.</li>
 * </ul>
 */
public interface AuthService {

    /** Returns {@code data} as UTF-8 text; {@code key} is not applied. */
    static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    /** Same as {@link #decode(byte[], byte[])}. */
    static String decodeText(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** Same as {@link #decode(byte[], byte[])}. */
    static String getText(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** The login state. */
    static LoginState getInstance() {
        return LoginState.INSTANCE;
    }

    /**
     * The login state: the WeChat login flag that {@code WeChatEntryActivity} sets on
     * {@link LoginStateHolder}.
     */
    final class LoginState {
        static final LoginState INSTANCE = new LoginState();

        private LoginState() {
        }

        public boolean isLoggedIn() {
            return LoginStateHolder.getInstance().getFlag();
        }

        /** Calls {@code observer} with each login flag while {@code owner} is active. */
        public void observeLogin(LifecycleOwner owner, Observer<Boolean> observer) {
            LoginStateHolder.getInstance().observeFlag(owner, observer);
        }

        /** Removes the login observers tied to {@code owner}. */
        public void removeObserver(LifecycleOwner owner) {
            LoginStateHolder.getInstance().removeFlagObservers(owner);
        }
    }

    // ---- page handle ----

    default void runJavaScript(String script) {
    }

    default void registerOnBackPressedListen() {
    }

    default void goBack() {
    }

    default void showAdvert(AdvertViewModel model) {
    }

    // ---- host callbacks ----

    default Activity getActivity() {
        return null;
    }

    default Activity getHostActivity() {
        return null;
    }

    default Activity getCurrentActivity() {
        return null;
    }

    default Fragment getFragment() {
        return null;
    }

    /** Page config JSON from the page. */
    default void onConfigJsonReceived(String configJson) {
    }

    default void updateWebConfig(String config) {
    }

    /** Ad request from the page: type 1 or 2 with its ad config. */
    default void onAdRequest(int type, String adConfig) {
    }

    default void dispatchAdAction(int type, String adConfig) {
    }

    default void handleAdAction(int type, String adConfig) {
    }

    /** Result pair to hand back to the page. */
    default void onJsPairCall(String key, String value) {
    }

    default void sendResultPayload(String key, String value) {
    }

    default void sendResultPair(String key, String value) {
    }

    /** Error result to hand back to the page. */
    default void onJsReady() {
    }

    default void sendError() {
    }

    default void sendErrorResult() {
    }

    /** Flagged result to hand back to the page. */
    default void onNativeCall(boolean success, String data) {
    }

    default void sendResult(boolean success, String data) {
    }

    default void sendResultWithFlag(boolean success, String data) {
    }

    /** Default result to hand back to the page. */
    default void onWebRefresh() {
    }

    default void sendDefaultResult() {
    }

    /** The page asks to be loaded again. */
    default void onLoadRequested() {
    }

    default void onReloadRequested() {
    }

    default void onPageShown() {
    }

    /** Runs a page callback with an int value. */
    default void evaluateJsWithCode(String callbackName, int value) {
    }

    default void callJsMethod(String callbackName, int value) {
    }

    default void loadUrlWithParam(String url, int value) {
    }

    default void onAuthResult(String result) {
    }
}
