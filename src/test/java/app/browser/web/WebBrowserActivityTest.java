/*
 * Tests WebBrowserActivity by opening it the way production does: the web service's openWeb turns
 * a WebConfig into an intent, and openPage replays that intent into a Robolectric activity before
 * each test. Each test reaches the android.webkit.WebView held as the first child of the page's
 * view, after idling the main looper so queued loads are applied. One test checks the first load
 * and that a non-http scheme stays inside the page without starting another activity. The other
 * fires the video-ad bridge and checks that the page is told the result after the ad dialog
 * closes.
 */
package app.browser.web;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.ads.AdConfigRule;
import app.coin.PubService;
import plib.core.common.bean.WebConfig;

/**
 * The X5 twin of the web container, opened by the web service; its page runs in the X5 stand-in's engine.
 * As in the system container, address and options share the hidden intent key "", which holds the options JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    /**
     * setSelfActivity picks WebBrowserActivity as the target of the intent openWeb starts, and
     * openPage relies on that when it builds the activity from that intent.
     */
    private final WebConfig options = new WebConfig().setUrl("http://127.0.0.1/x5").setSelfActivity(WebBrowserActivity.class);
    private WebBrowserActivity page;

    @Before
    public void openPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller, options);
        // openWeb only records a started intent on caller and Robolectric does not launch it, so
        // the intent is taken with getNextStartedActivity and run through setup to get a resumed
        // page.
        page = Robolectric.buildActivity(WebBrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** The Android WebView that the X5 stand-in runs the page in. */
    private android.webkit.WebView engine() {
        // Loads posted to the main looper are applied only when it is idled; without this the last
        // loaded URL may still be unset.
        shadowOf(Looper.getMainLooper()).idle();
        return (android.webkit.WebView) page.getWebView().getChildAt(0);
    }

    @Test
    public void pageLoadsInTheX5ViewAndOtherSchemesStayThere() {
        ShadowWebView web = shadowOf(engine());
        // The first load is the whole WebConfig in its string form, not only its url.
        assertEquals(options.toString(), web.getLastLoadedUrl());
        // the schemes kept in the page are hidden strings (""): the hand-off to other apps never runs
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(engine(), "alipays://platformapi/startapp"));
        // Returning true means the client handled the URL itself by loading it in the same view,
        // so it becomes the last loaded URL and no activity is started.
        assertEquals("alipays://platformapi/startapp", web.getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void adBridgeAnswersThePageInTheX5View() {
        WebBrowserActivity.getVideoAdBridge(page).showVideoAdWithType(5, "reward", "{}");
        // The ad shows as a dialog that does not appear at once, so waitFor polls for it before
        // the test dismisses it as a user would.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ShadowDialog.getLatestDialog().dismiss();
        String loaded = shadowOf(engine()).getLastLoadedUrl();
        // The result reaches the page as a load whose URL begins with the ad's id, full-1; passing
        // loaded as the message shows the actual URL on failure.
        assertTrue(loaded, loaded.startsWith("full-1"));
    }
}
