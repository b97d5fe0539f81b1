/*
 * Takes page calls from a WebView, parses their JSON with Gson and runs the resulting action on
 * the host screen's UI thread. Replies go back to the page through notifyPage and the host's
 * callJsMethod. The host is held weakly, so the bridge never keeps a closed screen alive. Empty or
 * malformed JSON, and a host that is gone or finishing, make the call a silent no-op.
 */
package app.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;

import ad.model.CallParams;
import plugin.PluginContext;

/**
 * The page-action bridge of the web screens: page calls that need a permission first (usage access) go to
 * the screen, and the screen's broadcast receivers ({@code BroadcastHelper}) answer the page through it.
 */
public class AdJsBridge {

    /**
     * Weak, so a WebView that outlives its screen does not pin the screen in memory.
     */
    private final WeakReference<PluginContext> hostRef;

    public AdJsBridge(PluginContext host) {
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * The page asks for the usage of an app: {@code json} holds {@code pkgName}, {@code callback} (the page
     * function that gets the answer), {@code opt} and {@code timestamp}. The screen checks usage access
     * first (request code 17 when the settings screen has to be opened).
     */
    @JavascriptInterface
    public void checkUsageAccess(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        final CallParams params;
        try {
            params = new Gson().fromJson(json, CallParams.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        // Gson returns null for input such as the literal "null", which passes the emptiness check
        // above.
        if (params == null) {
            return;
        }
        // @JavascriptInterface methods run on a WebView background thread, hence the hop to the UI
        // thread before the host is touched.
        runOnHost(host -> host.setAuthCallback(params));
    }

    /** Runs the page's {@code callbackName} with {@code value} (a download state, a share result). */
    public void notifyPage(String callbackName, int value) {
        // Not annotated with @JavascriptInterface, so a page cannot call it; only app code answers
        // the page through it.
        PluginContext host = hostRef.get();
        if (host != null) {
            host.callJsMethod(callbackName, value);
        }
    }

    private void runOnHost(HostAction action) {
        final PluginContext host = hostRef.get();
        if (host == null) {
            return;
        }
        Activity activity = host.getHostActivity();
        // A finishing activity gets nothing queued, so no action runs against a screen that is
        // being torn down.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> action.run(host));
    }

    private interface HostAction {
        void run(PluginContext host);
    }
}
