/*
 * Drives the Egret game bridge. startGameCalling installs a game whose onLoaded sends one Base64
 * JSON call through callNative. It then configures Egret, initialises and starts EgretBridge on a
 * new activity, and idles the main looper so the game loads. Each test checks that the call was
 * accepted and that the game received only the one message sent at start. setUp points ServerUrl
 * at a freshly started server; tearDown clears the game, the bridge singleton and the URL so no
 * state carries into the next test.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import annotations.ExposedMethod;
import app.cache.host.JsAdBridge;
import app.http.ServerUrl;
import app.network.FormatUtil;
import pub.core.egret.EgretConfigure;
import standin.StandInServer;

/**
 * The game's native calls. The game calls native with Base64 JSON {target, method, callbackId, arg1..3}; those
 * keys are hidden strings, all "", so target, method and arguments are the one value under "".
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private StandInServer server;
    /**
     * Set by onLoaded; it stays null until the game has loaded.
     */
    private EgretNativeAndroid game;
    /**
     * What callNative returned for the test call.
     */
    private boolean reached;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
    }

    @After
    public void tearDown() {
        // The game is held statically and the bridge is a singleton, so both are cleared here or
        // the next test would start with this test's game.
        EgretNativeAndroid.setGame(null);
        EgretBridge.getInstance().reset();
        server.stop();
        ServerUrl.set(null);
    }

    /** Starts the game in an activity, as the game activity does; the game calls native once loaded. */
    private void startGameCalling(String call) {
        EgretNativeAndroid.setGame(new EgretNativeAndroid.Game() {
            @Override
            public void onLoaded(EgretNativeAndroid runtime) {
                game = runtime;
                // NO_WRAP keeps line breaks out of the encoded call.
                reached = runtime.callNative("", Base64.encodeToString(call.getBytes(), Base64.NO_WRAP));
            }

            @Override
            public void onMessage(EgretNativeAndroid runtime, String name, String message) {
            }
        });
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", FormatUtil.formatText(), "vip/qfq/1077101", false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge is initialised with the activity before start receives the container.
        EgretBridge.getInstance().init(activity);
        EgretBridge.getInstance().start(new FrameLayout(activity), null);
        // Idling the main looper lets the start finish, so onLoaded and the call have run before
        // the test reads reached.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameCallRunsTheBuiltInTargetAndReachesNoMethod() throws Exception {
        // target "" is the built-in one; no built-in action is named "", and no exposed method either
        startGameCalling(new JSONObject().put("", "").toString());
        // callNative accepted the call even though no action or method ran.
        assertTrue(reached);
        // The single message is the one sent at start, so the call produced no reply to the game.
        assertEquals("the start message only", 1, game.getMessagesToGame().size());
        // the dispatcher finds exposed methods by this runtime annotation, which the game bridge's methods carry
        assertNotNull(JsAdBridge.class.getMethod("onLoadGameFinished").getAnnotation(ExposedMethod.class));
    }

    @Test
    public void gameCallNamingAMethodFindsNoTargetOfThatName() throws Exception {
        // The call names getFromUrl as its target; no target has that name, so again only the
        // start message goes to the game.
        startGameCalling(new JSONObject().put("", "getFromUrl").toString());
        assertTrue(reached);
        assertEquals(1, game.getMessagesToGame().size());
    }
}
