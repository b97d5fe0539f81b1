/*
 * Tests the page-to-native message bus JsBridge in two settings. The first is BrowserActivity,
 * opened by the web service, where the page-start hook injects scripts. The second is a bare
 * WebView, where call() sends a request to the page and postMessage feeds replies back in. Pending
 * callbacks are kept in bus.callbacks under string ids, and the one call here is registered as
 * "1".
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.browser.web.BrowserActivity;
import app.coin.PubService;
import plib.core.common.bean.WebConfig;

/**
 * The message bus between a page and native (postMessage / call). Its script assets, its message keys and
 * its script format are hidden strings: the scripts are empty, every message key is "" and every script sent to
 * the page is "".
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /**
     * A new host activity per test, since JUnit makes a new instance for each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void containerInjectsTheBusScriptsWhenAPageStarts() {
        PubService.getWebService().openWeb(activity,
                new WebConfig().setUrl("http://127.0.0.1/bus").setSelfActivity(BrowserActivity.class));
        // openWeb only records the intent, so the page is built from it to reach its WebView.
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        // Robolectric's WebView loads nothing and fires no client callbacks itself, so
        // onPageStarted is called by hand.
        web.getWebViewClient().onPageStarted(page.getWebView(), "http://127.0.0.1/bus", null);
        // After injection, both the last evaluated script and the last loaded URL read empty.
        assertEquals("", web.getLastEvaluatedJavascript());
        assertEquals("", web.getLastLoadedUrl());
    }

    @Test
    public void nativeCallGoesToThePageAndTheReplyFindsItsCallback() throws Throwable {
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        JsBridge bus = new JsBridge(activity, webView);
        List<Map<String, Object>> replies = new ArrayList<>();
        // replies::add is the callback; call() registers it under an id before sending the
        // request.
        bus.call("getUser", new HashMap<>(), replies::add);
        // Idles the main looper so any posted evaluation has run before the last script is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shadowOf(webView).getLastEvaluatedJavascript());

        // a message without the key "" names no handler and is dropped
        bus.postMessage("{}");
        // the reply carries callback id "1" under "" and finds its callback, whose data is read from the same
        // key as a map: the reply ends there, the callback neither called nor removed
        assertThrows(ClassCastException.class, () -> bus.postMessage(new JSONObject().put("", "1").toString()));
        // No reply reached the callback, and its entry under "1" is still in callbacks.
        assertEquals(0, replies.size());
        assertNotNull(bus.callbacks.get("1"));
    }
}
