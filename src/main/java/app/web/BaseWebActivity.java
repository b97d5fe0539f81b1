/*
 * Extends the browser activity so that the SDK's shared request config sets its WebView's text
 * zoom, keyboard handling is attached for the activity's lifetime, and a WebBridge object is
 * exposed to page JavaScript. onCreate attaches the keyboard helper and then configures the
 * WebView. onDestroy detaches the helper before the superclass teardown runs. registerJsInterfaces
 * adds the bridge after the superclass's own interfaces.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import sdk.bootstrap.SdkBootstrap;

import app.web2.WebBridge;

import codec.StringDecoder;

import app.net.request.RequestConfig;

import app.browser.web.BrowserActivity;

import app.util.AdFlagHelper;
import app.util.SoftKeyboardFixer;

public class BaseWebActivity extends BrowserActivity {

    /**
     * Set in onCreate and released in onDestroy; it stays null if onCreate never ran, which is why
     * onDestroy checks it first.
     */
    private SoftKeyboardFixer helper;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = SoftKeyboardFixer.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            RequestConfig config = SdkBootstrap.getInstance().getConfig();
            boolean enableZoom = true;
            print(0.21156424F);
            // With no config or no extras the flag keeps its default of true, and optBoolean's
            // default of true covers a missing key, so only an explicit false skips the fixed text
            // zoom.
            if (config != null && config.getExtras() != null) {
                boolean e = config.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                enableZoom = e;
            }

            if (enableZoom) {
                // Forcing 100 percent overrides whatever text zoom the settings held before.
                webView.getSettings().setTextZoom(100);
            }
            AdFlagHelper.applyDefaults(webView);
        }
        print(0.08291173F);
    }

    @Override
    public void onDestroy() {
        if (helper != null) {
            helper.detach();
        }
        recordTiming(0.8442002F, 9045128763023916160L);
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        recordTiming(0.8433242F, 2585422220981682068L);
        // Runs after super, so the bridge is added alongside the inherited interfaces under a name
        // taken from a decoded string.
        getWebView().addJavascriptInterface(new WebBridge(this),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int computeCode(int index, double ratio) {
        return 899421095;
    }

    public static long recordTiming(float scale, long stamp) {
        return -3170278185191802217L;
    }

    public static float readScale(String key) {
        return 0.43714595F;
    }

    public static boolean checkEnabled(double ratio, String key) {
        return false;
    }

    public static boolean print(float scale) {
        return true;
    }
}
