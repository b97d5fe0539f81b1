/*
 * Maps the names the start code and the screens ask for onto the getters of BaseRequestConfig, so
 * several names share one value: isAgreed and isPrivacyCheckEnabled both read isSecure, and
 * getAppChannel and getSecondaryId both read getHost. Only the two flags permissionReady and
 * defaultResource are held in this class, and each changes only through its setter. The version
 * name and the common request JSON are worked out again on every call rather than stored.
 */
package app.net.request;

import android.content.Context;

import app.ads.mediation.AdConfig2;
import app.host.AppContext;
import app.util.AppInfoUtils;
import app.util5.DeviceInfoCollector;

/**
 * The app's request config as the start code and the screens read it: made by
 * {@code new RequestConfig.Builder()...build()} (the builder of {@link BaseRequestConfig}) in the
 * Application's createRequestConfig, held by SdkBootstrap. The names the callers use map onto the
 * config's fields: the default URL holds the app id, the host the channel code.
 */
public class RequestConfig extends BaseRequestConfig {

    /**
     * Starts false, as a new instance takes Java's default, and stays false until
     * setPermissionReady(true) is called.
     */
    private boolean permissionReady;
    /**
     * Starts false, so the app key's resource list is used until setDefaultResource(true) is
     * called.
     */
    private boolean defaultResource;

    /** The ad SDK's init config, made once from this config (see {@link #buildRequest}). */
    public AdConfig2 createRequest(Context context) {
        // Calls buildRequest each time and keeps nothing in this method, so a caller that needs
        // one shared config should keep the result.
        return buildRequest(context);
    }

    /** Whether the privacy box must be ticked before a binding or withdraw. */
    public boolean isAgreed() {
        return isSecure();
    }

    /**
     * Reads the same isSecure as isAgreed, so the two can never differ.
     */
    public boolean isPrivacyCheckEnabled() {
        return isSecure();
    }

    /** Whether the app SDK is enabled. */
    public boolean isEnabled() {
        return isReady();
    }

    /**
     * Whether the user logs in to the app with WeChat (the offline mode, in which the splash screen
     * shows the WeChat login): WeChat replies then count as the app login, not a binding.
     */
    public boolean isLoggedIn() {
        return isOffline();
    }

    /** Whether the start-up permissions were already asked for. */
    public boolean isPermissionReady() {
        return permissionReady;
    }

    public void setPermissionReady(boolean permissionReady) {
        this.permissionReady = permissionReady;
    }

    /** Whether the game resources come from the default resource list rather than the app key's. */
    public boolean useDefaultResource() {
        return defaultResource;
    }

    public void setDefaultResource(boolean defaultResource) {
        this.defaultResource = defaultResource;
    }

    /** The channel code (also the PubSdkConfigInfo's app channel). */
    public String getAppChannel() {
        return getHost();
    }

    public String getAppToken() {
        return getAuthToken();
    }

    public String getAppVersion() {
        Context context = AppContext.getContext();
        // Gives null instead of throwing when AppContext has no context yet, so callers must allow
        // for a null version.
        return context == null ? null : AppInfoUtils.getVersionName(context);
    }

    public String getChannelId() {
        return getChannel();
    }

    /** The app id. */
    public String getPrimaryId() {
        return getDefaultUrl();
    }

    /** The channel code. */
    public String getSecondaryId() {
        return getHost();
    }

    public String getTag() {
        return getPageTag();
    }

    /** The common request JSON (app id, channel, version, token...) as text, for a config request's parameter. */
    public String build() {
        // The collector is called with null and the text is built again on each call, not cached
        // here.
        return DeviceInfoCollector.buildRequestJson(null);
    }
}
