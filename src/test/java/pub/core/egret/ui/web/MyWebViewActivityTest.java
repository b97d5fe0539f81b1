package pub.core.egret.ui.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.cache.host.JsBridge;
import app.coin.PubService;
import app.ui.ErrorAwareWebView;
import com.app.sdk.R;
import plib.core.common.bean.WebConfig;

/**
 * The main H5 container, opened by the web service as the settings screen opens its pages. Its intent keys
 * are hidden strings, so the page address and its options share the key "" and the container loads what that key
 * holds last: the options JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /** Opens a page through the web service and creates the container it starts. */
    private MyWebViewActivity openPage() {
        PubService.getWebService().openWeb(caller, new WebConfig().setUrl("http://127.0.0.1/page").setHasRefresh(false));
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MyWebViewActivity> controller = Robolectric.buildActivity(MyWebViewActivity.class, started);
        // BaseWebActivity's keyboard fixer asks for the status-bar dimension by a hidden name: no such resource
        assertThrows(Resources.NotFoundException.class, controller::create);
        return controller.get();
    }

    @Test
    public void webServiceOpensThePageWithItsOptionsAndBridges() {
        MyWebViewActivity page = openPage();
        ShadowWebView web = shadowOf(page.getWebView());
        assertEquals(new WebConfig().setUrl("http://127.0.0.1/page").setHasRefresh(false).toString(),
                web.getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.refresh_iv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.back_iv).getVisibility());
        // the bridges share the hidden name "": the page sees the last one, this container's own
        assertTrue(web.getJavascriptInterface("") instanceof JsBridge);
    }

    @Test
    public void failedPageShowsNoErrorViewAndReloadButtonReloads() {
        MyWebViewActivity page = openPage();
        ErrorAwareWebView webView = (ErrorAwareWebView) page.getWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String pageUrl = webView.getOriginalUrl();
        // a failing sub-resource leaves the page as it is
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", pageUrl + "/img.png");
        assertEquals(View.GONE, webView.errorView.getVisibility());
        // the page itself: the network check asks for a system service by a hidden name and gets none
        assertThrows(NullPointerException.class,
                () -> client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", pageUrl));
        webView.errorView.reloadButton.performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void fileChooserHandsThePickedImageToThePage() {
        MyWebViewActivity page = openPage();
        Uri[][] chosen = new Uri[1][];
        shadowOf(page.getWebView()).getWebChromeClient()
                .onShowFileChooser(page.getWebView(), uris -> chosen[0] = uris, null);
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertArrayEquals(new Uri[]{Uri.parse("content://media/1")}, chosen[0]);
    }

    @Test
    public void downloadLinkGoesToTheSystemDownloads() {
        MyWebViewActivity page = openPage();
        shadowOf(page.getWebView()).getDownloadListener()
                .onDownloadStart("http://127.0.0.1/files/app.apk", "agent", "", "application/vnd.android.package-archive", 10);
        DownloadManager downloads = page.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void otherSchemesStayInThePage() {
        WebView webView = openPage().getWebView();
        // the schemes kept in the page are hidden strings (""), which every link starts with
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("weixin://dl/business", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void volumeKeyIsNotTakenAsBackWhileThePageHandlesBack() {
        MyWebViewActivity page = openPage();
        page.beginBackHandling();

        assertFalse("volume key taken as back", page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
    }
}
