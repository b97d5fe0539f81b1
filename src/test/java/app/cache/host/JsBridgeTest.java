/*
 * Tests the JsBridge that the main web container, MyWebViewActivity, exposes to its page. openPage
 * starts a local server, points ServerUrl at it, opens the page through the web service and builds
 * the activity from the captured intent. Creation throws partway, but the page and its JavaScript
 * interface are already in place, so the bridge is fetched from the WebView's registered
 * interfaces. One test checks that an A/B request reaches the server but loads nothing new into
 * the page; the other starts EgretBridge on the page and checks that a page message is relayed to
 * the game as Base64 JSON.
 */
package app.cache.host;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.util.Base64;
import android.widget.FrameLayout;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.bridge.EgretBridge;
import app.coin.PubService;
import app.http.ServerUrl;
import app.network.FormatUtil;
import plib.core.common.bean.WebConfig;
import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.web.MyWebViewActivity;
import standin.StandInServer;

/**
 * The main container's own bridge: A/B answers for the page, and page messages relayed to the game.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private StandInServer server;
    private MyWebViewActivity page;
    private JsBridge bridge;

    @Before
    public void openPage() throws Exception {
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PubService.getWebService().openWeb(caller, new WebConfig().setUrl("http://127.0.0.1/ab"));
        ActivityController<MyWebViewActivity> controller =
                Robolectric.buildActivity(MyWebViewActivity.class, shadowOf(caller).getNextStartedActivity());
        // the container stops at BaseWebActivity's keyboard fixer (a hidden dimension name), its page and bridges set
        assertThrows(Resources.NotFoundException.class, controller::create);
        page = controller.get();
        // The bridge is the object registered as a JavaScript interface on the page's WebView.
        bridge = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("");
    }

    @After
    public void stopServer() {
        server.stop();
        ServerUrl.set(null);
    }

    @Test
    public void abTestAsksTheServerAndAnswersWithAnEmptyScript() {
        String pageUrl = shadowOf(page.getWebView()).getLastLoadedUrl();
        // Counting requests first lets the wait below detect the A/B request no matter how many
        // requests page setup made.
        int before = server.requests().size();
        bridge.fetchAbTest("7");
        assertTrue(waitFor(() -> server.requests().size() > before));
        // the answer's script format is hidden (""): the container runs no empty script
        shadowOf(Looper.getMainLooper()).idle();
        // The last loaded URL is still the page's own, so no script was loaded after the answer.
        assertEquals(pageUrl, shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageMessageReachesTheRunningGame() throws Exception {
        // A one-element array lets the anonymous callback store the runtime, since captured locals
        // must be effectively final.
        EgretNativeAndroid[] game = new EgretNativeAndroid[1];
        EgretNativeAndroid.setGame(new EgretNativeAndroid.Game() {
            @Override
            public void onLoaded(EgretNativeAndroid runtime) {
                game[0] = runtime;
            }

            @Override
            public void onMessage(EgretNativeAndroid runtime, String name, String message) {
            }
        });
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", FormatUtil.formatText(), "vip/qfq/1077101", false);
        // EgretBridge is started on the page activity itself; idling runs the start so game[0] is
        // set and the start message is sent.
        EgretBridge.getInstance().init(page);
        EgretBridge.getInstance().start(new FrameLayout(page), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The finally block resets the shared Game and EgretBridge even when an assertion fails,
        // so later tests don't inherit this game.
        try {
            bridge.sendToEgret("task", "done", "{\"id\":3}");
            // Index 1 skips the start message; sendToEgret delivers at once, since nothing waits
            // before the message is read.
            String[] message = game[0].getMessagesToGame().get(1);
            JSONObject json = new JSONObject(new String(Base64.decode(message[1], Base64.DEFAULT)));
            assertEquals("done", json.getString(""));
            // The data argument arrives unchanged as the same JSON string under parameter "1".
            assertEquals("{\"id\":3}", json.getString("1"));
        } finally {
            EgretNativeAndroid.setGame(null);
            EgretBridge.getInstance().reset();
        }
    }
}
