/*
 * Opens MyWebViewActivity through PubService's web service. Its create throws
 * Resources.NotFoundException after the page and its JavaScript interfaces are set, so the bridge
 * can be taken from the WebView. recordScripts then puts a wrapper in place of the bridge's
 * webView field that records every script before forwarding it. Tests count those scripts to see
 * that the page was answered. Some tests start a StandInServer or set a user agent, and cleanUp
 * undoes both.
 */
package app.webview.bridge;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.coin.PubService;
import app.host.sdk.splash.SplashActivity2;
import app.http.ServerUrl;
import plib.core.common.bean.WebConfig;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;
import pub.core.egret.ui.web.MyWebViewActivity;
import sdk.bootstrap.SdkBootstrap;
import standin.StandInServer;
import webpage.WebPage;

/**
 * The page bridge base (back key, inner pages, device info, WeChat binding, saving media, logout) as the main
 * container's page reaches it. The scripts that answer the page are hidden strings (""), which the container drops;
 * the tests see them on their way to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private MyWebViewActivity page;
    private JsBridge<?> bridge;
    /**
     * Every script the bridge sent to the page, in order; the container drops them, so this list
     * is the only record.
     */
    private final List<String> scripts = new ArrayList<>();
    /**
     * Null unless a test starts it; cleanUp stops it only in that case.
     */
    private StandInServer server;

    @Before
    @SuppressWarnings("unchecked")
    public void openPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller, new WebConfig().setUrl("http://127.0.0.1/me"));
        ActivityController<MyWebViewActivity> controller =
                Robolectric.buildActivity(MyWebViewActivity.class, shadowOf(caller).getNextStartedActivity());
        // the container stops at BaseWebActivity's keyboard fixer (a hidden dimension name), its page and bridges set
        assertThrows(Resources.NotFoundException.class, controller::create);
        // get() still returns the activity even though create threw.
        page = controller.get();
        // The bridge is the object registered on the WebView as its JavaScript interface.
        bridge = (JsBridge<?>) shadowOf(page.getWebView()).getJavascriptInterface("");
        // The cast is unchecked; it holds for as long as the bridge's page type is WebPage.
        recordScripts((JsBridge<WebPage>) bridge);
    }

    @After
    public void cleanUp() {
        // The WeChat test sets a user agent on the shared SdkBootstrap config, so it is cleared
        // after every test.
        SdkBootstrap.getInstance().getConfig().setUserAgent(null);
        if (server != null) {
            server.stop();
            ServerUrl.set(null);
        }
    }

    /** Notes each script the bridge runs in the page, then hands it to the container's page as before. */
    private void recordScripts(JsBridge<WebPage> pageBridge) {
        // The original page is kept so the wrapper can forward every call to it.
        WebPage container = pageBridge.webView;
        // Replacing the field means every later runJavaScript from the bridge passes through the
        // list first. The other three methods only forward.
        pageBridge.webView = new WebPage() {
            @Override
            public void runJavaScript(String script) {
                scripts.add(script);
                container.runJavaScript(script);
            }

            @Override
            public void registerOnBackPressedListen() {
                container.registerOnBackPressedListen();
            }

            @Override
            public void closePage() {
                container.closePage();
            }

            @Override
            public void onAdvert(AdvertViewModel advertViewModel) {
                container.onAdvert(advertViewModel);
            }
        };
    }

    @Test
    public void pageTakesTheBackKeyThenClosesTheScreen() {
        bridge.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the page has claimed the back key, the back press goes to the page and the screen
        // stays open.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        // The page reports it is done handling back, and after the idle the screen finishes.
        bridge.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void innerPageOpensInTheWebServiceScreen() {
        // The inner page opens in the same MyWebViewActivity container.
        bridge.openInnerWeb("http://127.0.0.1/inner", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyWebViewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceInfoIsOneJsonObject() throws Exception {
        // every key is a hidden string: the object keeps the last value under ""
        JSONObject info = new JSONObject(bridge.getDeviceInfo());
        // All keys are equal, so each put overwrites the previous value and one entry is left.
        assertEquals(1, info.length());
        assertTrue(info.has(""));
    }

    @Test
    public void weChatBindingAnswersThePageWhenWeChatIsAbsent() {
        // with no account type (a hidden string) the auth service refuses at once, and the page hears it
        bridge.bindWechat();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal reaches the page as one script.
        assertEquals(1, scripts.size());
        // with the app's WeChat id known, the OpenSDK finds no WeChat app, and the page's own callback
        // (here "false", which also asks for the login kind) hears the failure
        SdkBootstrap.getInstance().getConfig().setUserAgent("wx-app");
        // The user agent set just before gives the OpenSDK the app's WeChat id. The missing WeChat
        // app then produces a second script.
        bridge.bindWechatV2("{\"\":\"false\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, scripts.size());
    }

    @Test
    public void savedMediaIsFetchedAndThePageCallbackAnswered() throws Exception {
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
        // Served under game/, the path requested below.
        server.putGameFile("photo.jpg", new byte[]{1, 2, 3});
        String url = server.baseUrl() + "game/photo.jpg";
        // a picture goes to the album through utilcodex, which is not set up here (its provider is not in the
        // manifest): the page's callback hears the empty answer
        bridge.saveNetMedia(false, url, "onSaved");
        // The download runs off the main thread, so the test waits for the answer script.
        assertTrue(waitFor(() -> scripts.size() == 1));
        // in capture mode the media store takes it; there is none here, so the saved path is empty
        bridge.saveNetMedia(true, url, "onSaved");
        assertTrue(waitFor(() -> scripts.size() == 2));
        // Each save fetches the file again, so two saves make two GETs.
        assertEquals(2, server.requests().stream().filter("GET /game/photo.jpg"::equals).count());
    }

    @Test
    public void logoutGoesBackToTheSplash() {
        // Logout starts SplashActivity2 from the page.
        bridge.logout("");
        assertEquals(SplashActivity2.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
