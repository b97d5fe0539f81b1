/*
 * Wraps each test in a JUnit rule. before clears the preload cache, starts the server, points
 * ServerUrl at it, publishes one platform entry, re-initialises the ad SDK and waits until a new
 * config object arrives; after stops the server and resets the URL.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.ads.mediation.AdSdk;
import app.ads4.AdLoader2;
import app.http.ServerUrl;
import standin.StandInServer;

/**
 * The server stand-in, with the app pointed at it and the ad SDK started on its signed ad config. The config names
 * one network (the channel the factory's first branch takes) with a slot id for every ad type.
 */
public class AdConfigRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Exception {
        // The cache is cleared first, before any SDK work, so no ad left by an earlier test is
        // served from it.
        clearPreloadCache();
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
        server.putAdConfig("platform", new JSONArray().put(platform()));
        AdSdkManager sdk = AdSdkManager.getInstance();
        Object before = sdk.getAdConfig();
        AdSdk.initWithConfig(RuntimeEnvironment.getApplication(), sdk.initParams, null);
        // The comparison is by reference, so any newly parsed config ends the wait, even one equal
        // to the old config.
        waitFor(() -> sdk.getAdConfig() != before);
    }

    @Override
    protected void after() {
        server.stop();
        // This undoes the address set in before.
        ServerUrl.set(null);
    }

    /** Asks the server for the ad config again and waits for the answer. */
    public void loadConfig() {
        AdSdkManager sdk = AdSdkManager.getInstance();
        Object before = sdk.getAdConfig();
        sdk.requestAdConfig(null);
        waitFor(() -> sdk.getAdConfig() != before);
    }

    /**
     * Empties the static preload cache, as a fresh process has it: its key format is a hidden string, so all
     * ads share one entry, and an ad left by an earlier test would reach an adapter of another type.
     */
    private static void clearPreloadCache() throws ReflectiveOperationException {
        Field cache = AdLoader2.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static JSONObject platform() throws JSONException {
        return new JSONObject().put("channel", "").put("id", "net-app").put("appKey", "net-key")
                .put("feed", "feed-1").put("splash", "splash-1").put("banner", "banner-1")
                .put("interaction", "interaction-1").put("reward", "reward-1").put("fullscreen", "full-1")
                .put("interactionfull", "interactionfull-1");
    }

    /**
     * Runs the main looper, its clock keeping pace with real time, until the condition holds (up to 5 s):
     * HTTP replies arrive on OkHttp threads meanwhile.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        // 250 rounds of 20 ms of looper time plus 20 ms of real sleep make the 5 s bound; for
        // example, a reply that lands after 300 ms is seen in about the 15th round.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, returning false without a final check.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last idle runs the work posted by the final reply before the condition is read for
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
