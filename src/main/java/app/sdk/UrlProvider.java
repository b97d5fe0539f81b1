/*
 * Supplies URLs and page launches for ContextInfo. Most URL getters pick a decoded resource key by
 * debug mode, resolve a host through resolveHost and append a decoded path. The entry and session
 * URLs switch on logged-in state between decoded constants and ResourceStrings entries. The launch
 * methods forward to AdLauncher, while openWithRequest and openConfig target activityClass, which
 * only setActivityClass assigns.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.checkin.AppContextHolder;
import app.coin.ClassNameHelperD;
import app.coin.ContextInfo;
import app.host.AppContext;
import app.http.ServerUrl;
import sdk.bootstrap.SdkBootstrap;
import app.util5.DeviceInfoCollector;
import app.util5.ResourceStrings;
import app.util.ActivityStarter;
import app.util.AdLauncher;

import app.device.DeviceInfo;

import app.link.LinkRequest;

import app.codec.StringDecoder;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;

public class UrlProvider implements ContextInfo {

    /**
     * Null until setActivityClass runs; openConfig then falls back to DeviceInfo.openPage, and
     * openWithRequest passes a null target class.
     */
    private Class activityClass;

    /**
     * needPrefix only matters when no server URL is set, because it is passed on to
     * ResourceStrings alone.
     */
    private static String resolveHost(String key, boolean needPrefix) {
        // The server's base URL setting, when given, stands for every host.
        if (ServerUrl.isSet()) {
            return ServerUrl.get();
        }
        String val = ResourceStrings.getLocalizedString(AppContext.context, key, needPrefix);
        return val;
    }

    // Builds a query string from the request JSON, URL-encoding one key's value; the leading separator is dropped.
    private String buildQuery() {
        JSONObject json;
        try {
            // The request JSON is built fresh on every call, so each buildUrl result reflects the
            // values at that moment.
            String build = DeviceInfoCollector.buildRequestJson(null);
            json = new JSONObject(build);
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparsable request gives an empty object, which makes the query empty instead of
            // failing the URL build.
            json = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // Only the entry under this one decoded key has its value URL-encoded; every other
            // value is appended as its plain string form.
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(key)) {
                String text = String.valueOf(value);
                // If encoding throws, the raw text is kept and still appended.
                try {
                    text = URLEncoder.encode(text, StringDecoder.decode(new byte[]{},new byte[]{}));
                } catch (Exception e) {
                }
                builder.append(StringDecoder.decode(new byte[]{},new byte[]{}))
                        .append(key)
                        .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                        .append(text);
                // Skips the general append below so this key is not written twice.
                continue;
            }
            builder.append(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .append(key)
                    .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .append(value);
        }
        String query = builder.toString();
        // Only one character is removed, which trims the whole leading separator only when that
        // separator is a single character; an empty query skips the substring.
        if (query.length() > 0) {
            query = query.substring(1);
        }
        return query;
    }

    @Override
    public String getHostUrl(String key, boolean needPrefix) {
        // Delegates to AppContextHolder and does not go through this class's resolveHost.
        return AppContextHolder.getHostUrl(key, needPrefix);
    }

    public boolean isDebugMode() {
        return SdkBootstrap.getInstance().getConfig().isDebug();
    }

    @Override
    public void openInternalPage(Activity activity) {
        AdLauncher.openInternalPage(activity);
    }

    @Override
    public void launchWithStamp(Activity activity) {
        AdLauncher.launchTrackedPage(activity);
    }

    @Override
    public void openSimple(Activity activity) {
        AdLauncher.launchPlainTimed(activity);
    }

    @Override
    public void launchTimed(Activity activity) {
        AdLauncher.launchStampedTimed(activity);
    }

    @Override
    public String getEntryUrl() {
        // When logged in, a decoded constant chosen by debug mode is returned; otherwise the entry
        // comes from ResourceStrings.getEntryG.
        if (SdkBootstrap.getInstance().getConfig().isLoggedIn()) {
            String entry = isDebugMode() ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
            return entry;
        }
        return ResourceStrings.getEntryG();
    }

    @Override
    public String getBaseUrl() {
        boolean isDebug = isDebugMode();
        String key = isDebug ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
        // Debug mode passes needPrefix false and release mode passes true; most getters below
        // follow the same pattern.
        String host = resolveHost(key, !isDebug);
        return host + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public void openWithRequest(Activity activity) {
        LinkRequest linkRequest = new LinkRequest();
        // The link is the session URL plus a decoded suffix, with secure and cache both off.
        AdLauncher.openLinkRequest(activity, linkRequest.setUrl(getSessionUrl() + StringDecoder.decode(new byte[]{},new byte[]{}))
                .setSecure(false)
                .setCache(false)
                .setTargetClass(activityClass));
    }

    @Override
    public void openAppLink(Activity activity) {
        AdLauncher.openAppLink(activity);
    }

    @Override
    public void openWithStamp(Activity activity) {
        AdLauncher.launchTrackedView(activity);
    }

    @Override
    public String buildUrl(String path) {
        // The separator depends on whether path already contains a decoded marker, and the query
        // is appended after it; a null path throws NullPointerException from the StringBuilder
        // constructor.
        return new StringBuilder(path).append(path.indexOf(StringDecoder.decode(new byte[]{},new byte[]{})) >= 0 ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{}))
                .append(buildQuery()).toString();
    }

    public void setActivityClass(Class activityCls) {
        this.activityClass = activityCls;
    }

    @Override
    public String getName() {
        return ClassNameHelperD.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getUrlPrefix() {
        boolean isDebug = isDebugMode();
        String key = isDebug ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
        String host = resolveHost(key, !isDebug);
        return host + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getRootUrl() {
        boolean isDebug = isDebugMode();
        String key = isDebug ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
        String host = resolveHost(key, !isDebug);
        return host + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getAbsoluteUrl() {
        boolean isDebug = isDebugMode();
        String key = isDebug ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
        // Unlike the other host-based getters, this one passes needPrefix true even in debug mode.
        String host = resolveHost(key, true);
        return host + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getDebugUrl() {
        boolean isDebug = isDebugMode();
        String key = isDebug ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
        String host = resolveHost(key, !isDebug);
        return host + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getFallbackUrl() {
        // Returned straight from ResourceStrings, whatever the debug or login state.
        return ResourceStrings.getEntryC();
    }

    @Override
    public String getSessionUrl() {
        // Same login and debug switch as getEntryUrl, but the logged-out fallback is getEntryH.
        if (SdkBootstrap.getInstance().getConfig().isLoggedIn()) {
            String entry = isDebugMode() ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
            return entry;
        }
        return ResourceStrings.getEntryH();
    }

    @Override
    public void openConfig(Context activity, WebConfig webConfig) {
        // activityClass fills in only a missing target, so a target already set on webConfig takes
        // priority.
        if (webConfig.getSelfActivity() == null) {
            webConfig.setSelfActivity(activityClass);
        }
        if (webConfig.getSelfActivity() != null) {
            Bundle bundle = new Bundle();
            // The URL and the whole config's string form go into the bundle under two decoded
            // keys.
            bundle.putString(StringDecoder.decode(new byte[]{},new byte[]{}), webConfig.getUrl());
            bundle.putString(StringDecoder.decode(new byte[]{},new byte[]{}), webConfig.toString());
            Intent intent = new Intent(activity, webConfig.getSelfActivity());
            intent.putExtras(bundle);
            ActivityStarter.startActivity(activity, intent);
        } else {
            // Reached only when no target class is known; the context is cast to Activity, so a
            // non-Activity context throws ClassCastException.
            DeviceInfo.openPage(0, webConfig.getUrl(), webConfig.toString(), (Activity) activity);
        }
    }

    @Override
    public String getApiUrl() {
        boolean isDebug = isDebugMode();
        String key = isDebug ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
        String host = resolveHost(key, !isDebug);
        return host + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void reportOpen(Activity activity) {
        AdLauncher.reportOpen(activity);
    }

    @Override
    public void launchStamped(Activity activity) {
        AdLauncher.launchStamped(activity);
    }

    @Override
    public void launchPlain(Activity activity) {
        AdLauncher.launchPlain(activity);
    }

    @Override
    public void reportStart(Activity activity) {
        AdLauncher.reportStart(activity);
    }
}
