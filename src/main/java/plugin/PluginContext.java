package plugin;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ad.model.CallParams;
import app.bridge2.BridgeMarker;
import listener.JsBridgeListener;

/**
 * A web screen that, beside its bridge callbacks, takes bridge plugins and page calls that need a permission
 * first (usage access): {@code BrowserActivity}, {@code WebBrowserActivity}, {@code QfqWebViewFragment}.
 * {@code app.jsbridge.AdJsBridge} and {@code UsageAccess} work through it.
 */
public interface PluginContext extends JsBridgeListener {

    /** Adds a plugin whose {@code @JavascriptInterface} methods the page reaches through the bridge bus. */
    void addPlugin(BridgeMarker plugin);

    /**
     * Takes a page call that needs usage access; the screen has {@code UsageAccess} check the permission
     * and, after the settings screen (request code 17), check again.
     */
    void setAuthCallback(CallParams params);

    /** The activity that starts the settings screen for its result, or null when {@link #getFragment()} does. */
    Activity getCurrentActivity();

    /** The fragment that starts the settings screen for its result, or null when the activity does. */
    Fragment getFragment();
}
