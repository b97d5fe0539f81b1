/*
 * Opens a BrowserActivity through PubService's web service, then calls JsBridge and AdJsBridge
 * methods on it directly. What the page receives is read from the last URL its WebView loaded.
 * Going through openWeb starts the page with the intent the service builds. Each test then
 * triggers an ad, a dialog, a toolbar config or a thread case. It checks the loaded script, the
 * started activity or the view state.
 */
package app.jsbridge;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;

import app.ads.AdConfigRule;
import app.browser.web.BrowserActivity;
import app.browser.web.WebBrowserActivity;
import app.coin.PubService;
import com.app.sdk.R;
import plib.core.common.bean.WebConfig;
import sdk.ads.core.module.activity.dialog.CaptchaDialogActivity;
import sdk.ads.core.module.activity.dialog.PullDialogActivity;

/**
 * A page in the system-WebView container calling its ad bridge (and the page-action bridge), with the
 * container's answers arriving in the page as scripts it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    private BrowserActivity page;
    private JsBridge bridge;

    @Before
    public void openPage() {
        // The plain activity serves only as the starting context; the intent it starts is read
        // back from its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller,
                new WebConfig().setUrl("http://127.0.0.1/tasks").setSelfActivity(BrowserActivity.class));
        page = Robolectric.buildActivity(BrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The bridge is built directly on the page rather than reached through the WebView, so its
        // methods run on the test thread unless a test starts another.
        bridge = new JsBridge(page);
    }

    private String lastLoaded() {
        // Idling first runs the main-thread tasks that load the answer script, so the last loaded
        // URL is current.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void videoAdEndReachesThePage() {
        // type 5 takes the full-screen slot of the ad config
        bridge.showVideoAdWithType(5, "reward", "{}");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        // Dismissing the dialog ends the ad, and that sends the result back to the page.
        ShadowDialog.getLatestDialog().dismiss();
        // the script around the ad's code and its result is hidden: the page gets code + result
        assertTrue(lastLoaded(), lastLoaded().startsWith("full-1"));
    }

    @Test
    public void captchaPassesWithoutCaptchaPageAndThePageHearsIt() {
        bridge.openCaptchaDialog();
        // The dialog screen is only recorded as started, so it is built by hand from that intent
        // to run its logic.
        Intent captcha = shadowOf(page).getNextStartedActivity();
        assertEquals(CaptchaDialogActivity.class.getName(), captcha.getComponent().getClassName());
        // Building the captcha screen is enough for it to report its result, since no captcha page
        // loads here.
        Robolectric.buildActivity(CaptchaDialogActivity.class, captcha).setup();
        // hidden script around the result and its data (none: null)
        assertEquals("truenull", lastLoaded());
    }

    @Test
    public void pageSetsUpItsToolbarAndIsCalledBackWhenReady() {
        // The toolbar title and the hasClose flag in the JSON drive the title text and close icon
        // checked below.
        bridge.setupWebPageConfig("{\"toolbar\":{\"title\":\"Tasks\"},\"buttonInfo\":{\"hasClose\":true}}");
        // The config is applied through the main looper, so it must be idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tasks", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.close_iv).getVisibility());
        // the ready callback is a hidden script: the page gets ""
        bridge.onQfqReady();
        assertEquals("", lastLoaded());
    }

    @Test
    public void pullVideoOpensTheDialogScreenAndToastShows() {
        // The config carries the same adType 5 and adCode as the video test; here the bridge opens
        // PullDialogActivity instead of showing the ad in place.
        bridge.pullVideoWithDialog(1, "{\"adConfig\":{\"adType\":5,\"adCode\":\"reward\",\"time\":1}}");
        assertEquals(PullDialogActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.showToastWithType(1, "Saved");
        // ShadowToast keeps the text of the latest toast, so the check sees the message exactly as
        // passed.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usageQuestionIsAnsweredToThePageCallback() {
        // the script around the callback name and its answer is hidden: the page gets name + answer
        new AdJsBridge(page).checkUsageAccess("{\"pkgName\":\"com.other.app\",\"callback\":\"onUsage\"}");
        // The callback name comes from the JSON argument, and the expected answer 0 follows it.
        assertEquals("onUsage0", lastLoaded());
    }

    @Test
    public void bridgeCallsAfterTheListenerIsCollectedDoNothing() {
        ((WeakReference<?>) ReflectionHelpers.getField(bridge, "listenerRef")).clear();
        // None of these calls may throw; the test passes simply by reaching its end.
        bridge.stopPullToRefresh();
        bridge.onQfqReady();
        bridge.setupWebPageConfig("{}");
        bridge.pullVideoWithDialog(1, "");
    }

    @Test
    public void stopPullToRefreshFromTheBridgeThreadStopsItOnTheMainThread() throws Exception {
        // Refreshing is set first on the main thread so the final check can see it cleared.
        page.getSwipeRefresh().setRefreshing(true);
        // An array holds the error because the lambda can capture only effectively final
        // variables; a throw on the other thread would otherwise go unseen.
        Throwable[] thrown = new Throwable[1];
        Thread js = new Thread(() -> {
            try {
                // Called off the main thread, as calls from a page script into the bridge arrive.
                bridge.stopPullToRefresh();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        js.start();
        // join ensures the thread has finished, including any post it made, before the checks.
        js.join();
        assertNull(thrown[0]);
        // The stop takes effect only once the main looper runs what the bridge posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSwipeRefresh().isRefreshing());
    }

    @Test
    public void reinstallFromTheX5ContainerWithoutApkDoesNotFail() {
        // Opening from the page starts WebBrowserActivity, the X5 container, for a URL of its own.
        PubService.getWebService().openWeb(page,
                new WebConfig().setUrl("http://127.0.0.1/x5").setSelfActivity(WebBrowserActivity.class));
        WebBrowserActivity x5 = Robolectric.buildActivity(WebBrowserActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The APK path does not exist; the test passes if reinstallApk returns without throwing.
        new JsBridge(x5).reinstallApk("/no/such.apk", "pkg", "{}");
    }
}
