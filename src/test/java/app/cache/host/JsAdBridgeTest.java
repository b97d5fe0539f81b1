package app.cache.host;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfigRule;
import app.bridge.EgretBridge;
import app.network.FormatUtil;
import pub.core.egret.EgretConfigure;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;

/**
 * The game's exposed native methods on the bridge that EgretBridge registers, called as the game's dispatcher
 * calls them (its hidden keys keep the game's own calls from naming them); replies reach the game through
 * EgretBridge.sendToJs2 as Base64 JSON whose hidden keys are "" (event ids) and "1".."3" (parameters).
 */
@RunWith(RobolectricTestRunner.class)
public class JsAdBridgeTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    private EgretNativeAndroid game;
    private GameHost activity;
    private JsAdBridge bridge;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void startGame() throws Exception {
        EgretNativeAndroid.setGame(new EgretNativeAndroid.Game() {
            @Override
            public void onLoaded(EgretNativeAndroid runtime) {
                game = runtime;
            }

            @Override
            public void onMessage(EgretNativeAndroid runtime, String name, String message) {
            }
        });
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", FormatUtil.formatText(), "vip/qfq/1077101", false);
        activity = Robolectric.buildActivity(GameHost.class).setup().get();
        EgretBridge.getInstance().init(activity);
        EgretBridge.getInstance().start(new FrameLayout(activity), null);
        shadowOf(Looper.getMainLooper()).idle();
        // the bridge that EgretBridge registered with the game's dispatcher
        Field dispatcher = EgretBridge.class.getDeclaredField("jsBridge");
        dispatcher.setAccessible(true);
        Field instances = app.bridge.JsBridge.class.getDeclaredField("instances");
        instances.setAccessible(true);
        bridge = (JsAdBridge) ((Map<?, ?>) instances.get(dispatcher.get(EgretBridge.getInstance()))).get("");
        EventBus.getDefault().register(this);
    }

    @After
    public void stopGame() {
        EventBus.getDefault().unregister(this);
        EgretNativeAndroid.setGame(null);
        EgretBridge.getInstance().reset();
    }

    /** The game's activity, noting when it moves its task to the background. */
    public static class GameHost extends Activity {
        boolean movedToBack;

        @Override
        public boolean moveTaskToBack(boolean nonRoot) {
            movedToBack = true;
            return super.moveTaskToBack(nonRoot);
        }
    }

    @Subscribe
    public void onGameLoaded(InitGameFinishEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onHttpResponse(JsResponseEvent event) {
        events.add(event);
    }

    /** The messages the game got after the start message, decoded. */
    private List<JSONObject> repliesToGame() throws Exception {
        List<JSONObject> replies = new ArrayList<>();
        for (String[] message : game.getMessagesToGame().subList(1, game.getMessagesToGame().size())) {
            replies.add(new JSONObject(new String(Base64.decode(message[1], Base64.DEFAULT))));
        }
        return replies;
    }

    @Test
    public void gameLoadedIsPostedOnTheAppBus() {
        assertEquals("", bridge.onLoadGameFinished());
        assertTrue(events.get(0) instanceof InitGameFinishEvent);
    }

    @Test
    public void videoAdResultReturnsToTheGame() throws Exception {
        bridge.openVideoAd("reward", "1");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // shown flag (a hidden string) and the ad's slot id
        JSONObject reply = repliesToGame().get(0);
        assertEquals("", reply.getString("1"));
        assertEquals("reward-1", reply.getString("2"));
    }

    @Test
    public void abTestAnswerReturnsToTheGameUnderItsId() throws Exception {
        bridge.fetchAbTest("x7");
        bridge.fetchAbTest("7");
        assertTrue(waitFor(() -> game.getMessagesToGame().size() > 1));
        assertEquals(1, repliesToGame().size());
        assertEquals("7", repliesToGame().get(0).getString(""));
    }

    @Test
    public void emptyPopupRequestIsAnsweredAtOnce() throws Exception {
        bridge.openPopV3Window("");
        assertEquals("", repliesToGame().get(0).getString(""));
    }

    @Test
    public void httpRequestGoesToTheServerAndItsResponseToTheBus() throws Exception {
        bridge.httpRequest(new JSONObject().put("url", ads.server.baseUrl() + "game/api").put("method", "GET").toString());
        assertTrue(waitFor(() -> !events.isEmpty()));
        JsResponseEvent response = (JsResponseEvent) events.get(0);
        assertTrue(response.response, response.response.contains("\"statusCode\":200"));
        assertTrue(ads.server.requests().contains("GET /game/api"));
    }

    @Test
    public void interactionAdResultReturnsToTheGame() throws Exception {
        bridge.openInteractionAd(new JSONObject().put("", "interaction-1").toString());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // the shown ad is answered once (the open flag is a hidden string)
        assertEquals(1, repliesToGame().size());
        assertEquals("", repliesToGame().get(0).getString("1"));
    }

    @Test
    public void interactionAdErrorReturnsToTheGame() throws Exception {
        // with the game's screen finishing the ad is not shown, and the ad service reports an error
        activity.finish();
        bridge.openInteractionAd(new JSONObject().put("", "interaction-1").toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, repliesToGame().size());
    }

    @Test
    public void backKeyTheGameLeavesMovesTheAppToTheBackground() {
        // the game keeps the back key for the hidden value, else hands it back
        bridge.onKeyBackPress("");
        assertFalse(activity.movedToBack);
        bridge.onKeyBackPress("1");
        assertTrue(activity.movedToBack);
    }
}
