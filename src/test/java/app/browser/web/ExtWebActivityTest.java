/*
 * Opens ExtWebActivity through the web service and fires its WebChromeClient callbacks by hand. It
 * then reads the bar through the activity's static getters. The title callback sets the bar's
 * title text, and the progress callback sets the progress bar, here to 60.
 */
package app.browser.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.coin.PubService;
import plib.core.common.bean.WebConfig;

/**
 * The external-page screen (system WebView, no caller in the code), opened as the web service opens pages:
 * the page's title and load progress show in its bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {

    @Test
    public void pageTitleAndProgressShowInTheBar() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebConfig options = new WebConfig().setUrl("http://127.0.0.1/ext").setSelfActivity(ExtWebActivity.class);
        PubService.getWebService().openWeb(caller, options);
        ExtWebActivity page = Robolectric.buildActivity(ExtWebActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        WebView webView = ExtWebActivity.getWebView(page);
        ShadowWebView web = shadowOf(webView);
        // address and options share the hidden key "": the options JSON is loaded
        assertEquals(options.toString(), web.getLastLoadedUrl());
        // Robolectric fires no chrome client events itself, so the title and the progress are
        // delivered by hand.
        web.getWebChromeClient().onReceivedTitle(webView, "Help");
        web.getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals("Help", ExtWebActivity.getTitleView(page).getText().toString());
        assertEquals(60, ExtWebActivity.getProgressBar(page).getProgress());
    }
}
