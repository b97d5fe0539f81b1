/*
 * Connects a web page's JavaScript to this activity. registerJsInterfaces first registers the base
 * class's interfaces, then adds a JsBridge whose WebPage callbacks send page requests back into
 * activity methods. A requested URL is opened, back-press registration starts back handling,
 * closing the page ends it, and an advert is shown only when it has an advert type.
 */
package pub.core.egret.ui.web;

import android.text.TextUtils;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import codec.StringDecoder;

import app.cache.host.JsBridge;

import webpage.WebPage;

public class MyWebViewActivity extends BaseWebViewActivity {

    @Override
    public void registerJsInterfaces() {
        // The base class's interfaces are registered before this bridge is added.
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new JsBridge(this, new WebPage() {
            @Override
            public void runJavaScript(String url) {
                // The argument is treated as a URL and opened, not run as script.
                openUrl(url);
            }

            @Override
            public void registerOnBackPressedListen() {
                beginBackHandling();
            }

            @Override
            public void closePage() {
                // Closing the page ends the back handling that registerOnBackPressedListen
                // started.
                endBackHandling();
                alwaysTrue();
            }

            @Override
            public void onAdvert(AdvertViewModel advertViewModel) {
                // A null model, or one with an empty adType, is skipped, so showAdvert only
                // receives models that have a type.
                if (null != advertViewModel && !TextUtils.isEmpty(advertViewModel.adType)) {
                    showAdvert(advertViewModel);
                }
                fixedScale(0.3905458886084827, "", 5419228783597335053L);
            }

            public static double fixedRatio(boolean flag, String first, String second) {
                return 0.7099687494972405;
            }

            public static float fixedScale(double value, String text, long stamp) {
                return 0.91156137F;
            }

            public static boolean alwaysTrue() {
                return true;
            }
        }), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String emptyText() {
        return "";
    }

    public static String emptyLabel(float scale, double ratio, int count, double weight) {
        return "";
    }

    public static void ignoreArgs(boolean flag, float scale, long stamp, float weight) {}

    public static int fixedNumber() {
        return -1721626740;
    }

    public static String emptyValue(long stamp, boolean flag, String text) {
        return "";
    }
}
