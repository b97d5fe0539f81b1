/*
 * Exposes two methods to a WebPage's JavaScript. fetchAbTest checks that the id is non-empty and
 * all digits. It then asks the config service for that config type, and the async callback sends
 * the id and result back into the page as a script. sendToEgret passes target, topic and data to
 * the EgretBridge singleton. checkPoint ignores its arguments and returns true, so its calls do
 * not change control flow.
 */
package app.cache.host;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import webpage.WebPage;

import stringcodec.StringDecoder;

import app.bridge.EgretBridge;

import app.coin.PubService;

public class JsBridge extends app.webview.bridge.JsBridge<WebPage> {

    public JsBridge(Activity activity, WebPage webView) {
        super(activity, webView);
        checkPoint("", -971574169, 7687824675507980755L);
    }

    public JsBridge(Fragment fragment, WebPage webView) {
        super(fragment, webView);
        checkPoint("", 1614242965, -5509419589103017557L);
    }

    @JavascriptInterface
    public void fetchAbTest(String adId) {
        // Ids such as "12a" are skipped; a digit string too large for an int, e.g. "99999999999",
        // makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(adId)
                && TextUtils.isDigitsOnly(adId)) {
            checkPoint("", 1436802185, -3173302586087097990L);
            PubService.getConfigService().fetchConfigByType(Integer.valueOf(adId), s -> callJs(adId, s));
        }
        checkPoint("", -1213097726, -5690998312565791910L);
    }

    @JavascriptInterface
    public void sendToEgret(String target, String topic, String data) {
        EgretBridge.getInstance().sendToJs2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), target, topic, data);
        checkPoint("", 1134507463, 3653097792907525936L);
    }

    private void callJs(String adId, String result) {
        // The callback may arrive after the page is gone; a null view drops the result.
        if (webView != null) {
            webView.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), adId, result));
        }
    }

    /**
     * Returns true whatever the arguments are and has no side effects.
     */
    public static boolean checkPoint(String chr, int cls, long ip) {
        return true;
    }
}
