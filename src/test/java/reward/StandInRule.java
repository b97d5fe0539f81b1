/*
 * JUnit rule that starts a local server before each test and points ServerUrl at it, then stops it
 * and clears the address afterwards. earning stores the ft flag and the app template on the
 * server, then has the ad SDK reload its config from there. It waits on the main looper until the
 * SDK holds a new config object. baseRequests counts the requests the server logged against the
 * root path, and waitFor delegates to AdConfigRule.
 */
package reward;

import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdConfigRule;
import app.ads.AdSdkManager;
import app.ads.mediation.AdSdk;
import app.http.ServerUrl;
import standin.StandInServer;

/**
 * The server stand-in for the user-flow tests, with the app pointed at it. {@link #earning(boolean)} loads a signed ad
 * config whose ft flag turns the earning features on (device flag A), the gate of the reward flows, and whose app
 * template names the WeChat app id; the ad SDK keeps the config last loaded from test to test (and the app keeps the
 * first template it reads).
 */
public class StandInRule extends ExternalResource {

    /** The WeChat app id of the app template that the stand-in's ad config carries. */
    public static final String WECHAT_APP_ID = "wx0standin0app01";

    /**
     * Public so tests can set responses and read the request log of this test's server.
     */
    public StandInServer server;

    /**
     * Starts the server and sets the app's base address before each test, so every request from
     * the app goes to it.
     */
    @Override
    protected void before() throws Exception {
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        ServerUrl.set(null);
    }

    /** Has the ad SDK load the server's ad config, its ft "01" (on) or "00" (off), and waits for it. */
    public void earning(boolean on) {
        earning(on, new JSONObject());
    }

    /** The same, with more fields of the app template (the WeChat app id is added to them). */
    public void earning(boolean on, JSONObject template) {
        // "01" turns earning on and "00" turns it off.
        server.setFt(on ? "01" : "00");
        try {
            // put adds the app id to the caller's template and returns the same object. Its
            // checked JSONException is rethrown unchecked.
            server.putAdConfig("template", template.put("weChatAppID", WECHAT_APP_ID));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AdSdkManager sdk = AdSdkManager.getInstance();
        // Keeps the current config reference. The wait compares by identity, so a reload counts
        // even when it is equal to the old config.
        Object before = sdk.getAdConfig();
        // Reinitialises the SDK with its existing init params, which makes it fetch the config
        // from the server again.
        AdSdk.initWithConfig(RuntimeEnvironment.getApplication(), sdk.initParams, null);
        // The result of the wait is ignored. If 5 s pass with no new config, earning returns
        // anyway.
        waitFor(() -> sdk.getAdConfig() != before);
    }

    /** How many requests of this method went to the base URL itself (the app's hidden paths are ""). */
    public long baseRequests(String method) {
        // Each log line is split at its first two spaces, and the query is dropped from the path.
        // For example, "POST /?x=1 …" gives method POST and path "/", which is counted.
        return server.requests().stream().map(r -> r.split(" ", 3))
                .filter(r -> r[0].equals(method) && r[1].split("\\?")[0].equals("/")).count();
    }

    /** Runs the main looper until the condition holds (up to 5 s): see {@link AdConfigRule#waitFor}. */
    public static boolean waitFor(BooleanSupplier condition) {
        // Returns whether the condition held before the wait timed out.
        return AdConfigRule.waitFor(condition);
    }
}
