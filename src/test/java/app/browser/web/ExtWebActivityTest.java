package app.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.coin.PubService;
import plib.core.common.bean.WebConfig;

/**
 * The external-page screen (system WebView, no caller in the code), opened as the web service opens pages:
 * the page's title and load progress show in its bar; a failed sub-resource does not show the error view; a page
 * recreated (rotation, process death) loads what it loaded before.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {

    private final WebConfig options =
            new WebConfig().setUrl("http://127.0.0.1/ext").setSelfActivity(ExtWebActivity.class);

    @Test
    public void pageTitleAndProgressShowInTheBar() {
        ExtWebActivity page = open();

        WebView webView = ExtWebActivity.getWebView(page);
        ShadowWebView web = shadowOf(webView);
        // address and options share the hidden key "": the options JSON is loaded
        assertEquals(options.toString(), web.getLastLoadedUrl());
        web.getWebChromeClient().onReceivedTitle(webView, "Help");
        web.getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals("Help", ExtWebActivity.getTitleView(page).getText().toString());
        assertEquals(60, ExtWebActivity.getProgressBar(page).getProgress());
    }

    @Test
    public void subResourceErrorShowsNoErrorView() {
        ExtWebActivity page = open();
        WebView webView = ExtWebActivity.getWebView(page);

        // e.g. the page's script fetching the page's own address, which fails to connect (the error view, when
        // reached, fails at its network check: the connectivity service's name is a hidden string)
        shadowOf(webView).getWebViewClient().onReceivedError(webView, subResource(webView.getOriginalUrl()),
                new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return WebViewClient.ERROR_CONNECT;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return "net::ERR_CONNECTION_REFUSED";
                    }
                });
        assertNotEquals(View.VISIBLE, ExtWebActivity.getWebView(page).errorView.getVisibility());
    }

    @Test
    public void recreatedPageLoadsItsAddressAgain() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller, options);
        ActivityController<ExtWebActivity> page =
                Robolectric.buildActivity(ExtWebActivity.class, shadowOf(caller).getNextStartedActivity()).setup();

        page.recreate();

        assertEquals(options.toString(), shadowOf(ExtWebActivity.getWebView(page.get())).getLastLoadedUrl());
    }

    private ExtWebActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller, options);
        return Robolectric.buildActivity(ExtWebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static WebResourceRequest subResource(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
