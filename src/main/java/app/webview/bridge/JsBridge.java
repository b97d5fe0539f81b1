/*
 * Exposes native Android actions to a web page running in a WebPage view: social-account
 * authorization, device and ad information, cached and in-page ads, tab and activity navigation,
 * logout, update checks and saving remote media. Most entry points that touch the UI defer to
 * invokeWithActivity, which posts work to the activity's UI thread and drops it once the activity
 * is finishing or destroyed. Results flow back to the page as JavaScript strings built with
 * String.format and passed to webView.runJavaScript. The bridge keeps a little state between
 * calls: a cached device-info JSON string, a reusable storage-permission dialog and the media
 * saver of the current download. It resolves its host through fragmentRef first and activityRef
 * second.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.host.activity.PermissionActivity;
import app.host.ads.AdManager2;
import sdk.bootstrap.SdkBootstrap;
import app.test.TestActivity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ad.config.AdConfigResponse;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.dialog_fragment.StoragePermissionDialogFragment;
import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import app.ads.AdSdkManager;

import app.util.AdCacheManager;
import app.util.ToastUtils2;

import webpage.WebPage;

import app.web2.WebBridge;

import app.coin.PubService;
import app.coin.RequestSender;

import app.media2.ImageDownloader;
import app.media2.MediaFileSaver;

import device.DeviceInfo;

import app.util2.DeviceIdProvider;

import app.dispatch.Registry;

import ad.popup.AdConfig2;

import codec.StringDecoder;

import callback.ResultCallback;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Base for page-specific bridges; T fixes the concrete WebPage type so subclasses can call its own
 * methods without casting.
 */
public abstract class JsBridge <T extends WebPage> extends WebBridge {
    /**
     * Target of every script this bridge runs; most paths that run scripts check it for null
     * first, so a bridge whose view is null still accepts calls but sends nothing back.
     */
    public T webView;
    /**
     * Holds the serialized result of the first getDeviceInfo call; it is reused while non-empty
     * and never cleared.
     */
    private String deviceInfoCache;

    /**
     * Created lazily on the first denied-permission save and then reused, so repeated saves do not
     * stack dialogs.
     */
    private StoragePermissionDialogFragment storagePermissionDialog;
    /**
     * Set only by save2Media when the media-saver path is chosen, and released and nulled by the
     * result callback on success or cancel.
     */
    private MediaFileSaver mediaSaver;
    private final String decryptedConstant;

    /**
     * Activity-hosted variant; no fragment is passed to the parent, so getActivity, getContext and
     * startActivity fall back to activityRef.
     */
    public JsBridge(Activity activity, T webView) {
        super(activity);
        trackEvent("", 0.17800426F);
        this.decryptedConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackFloatEvent(0.3411468176723824, false);
        this.webView = webView;
    }

    /**
     * Fragment-hosted variant; it passes both the fragment's current activity and the fragment to
     * the parent, so later lookups prefer the fragment.
     */
    public JsBridge(Fragment fragment, T webView) {
        super(fragment.getActivity(), fragment);
        trackLongEvent(187271093, false, 247304099240501856L, 0.006340429873775921);
        this.decryptedConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent("", 0.3859704F);
        this.webView = webView;
    }

    /**
     * Public entry for reporting a bind outcome to the page; it only forwards to
     * sendBindResultToJs.
     */
    public void notifyBindResult(boolean success, String info) {
        sendBindResultToJs(success, info);
    }

    private void sendBindResultToJs(boolean success, String info) {
        if (webView != null) {
            trackIntEvent("", 0.47059727572807675, false);
            // A success flag of true becomes 1 and false becomes 0, and a null info becomes an
            // empty string, so the script never contains the text null.
            webView.runJavaScript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), success ? 1 : 0, info == null ? "" : info));
        }
    }

    /**
     * Routes an authorization request by platform name: a missing auth service or an empty name
     * each run a fixed script and return early, two recognized names take the startWechatAuth
     * path, and any other name goes straight to the auth service.
     */
    private void handleAuthPlatform(String socialName, Activity activity) {
        if (PubService.getAuthService() == null) {
            trackFloatEvent(0.4446475455699457, true);
            webView.runJavaScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(socialName)) {
            webView.runJavaScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackFloatEvent(0.9656044919977517, false);
            return;
        }
        // c starts at 65535 as the no-match marker, so any name outside the two recognized ones
        // reaches the default branch below.
        char c = 65535;
        // The case labels are compared with the name's hashCode only to narrow the candidates;
        // equals then confirms the match, so a different name with a colliding hash still leaves c
        // at 65535.
        switch (socialName.hashCode()) {
            case -791770330:
                if (socialName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                    break;
                }
                break;
            case 118509:
                if (socialName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 0;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
            case 1:
                // Both recognized names use the base-API flow, with a fixed callback value that
                // selects one of the reply formats in onBindWechatCallback.
                startWechatAuth(activity, socialName, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                trackDoubleEvent(false, 1685419994);
                // Unrecognized platforms still go through the auth service, and its reply is
                // delivered to the page through callJsWithResult rather than onBindWechatCallback.
                PubService.getAuthService().requestAuth(activity, socialName, (success, info) -> this.callJsWithResult(success, info));
        }
        trackDoubleEvent(true, 1592943314);
    }

    /**
     * Picks one of two fixed status strings from the boolean and inserts errorMsg unchanged, so a
     * null message is formatted as the text null.
     */
    private void callJsWithResult(boolean status, String errorMsg) {
        webView.runJavaScript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), status ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg));
    }

    /**
     * Reads the platform name, the base-API flag and the callback name from a JSON string;
     * unparseable input is logged and treated as if every field were missing.
     */
    private void handleBindWechatV2(String params, Activity activity) {
        JSONObject jsonObject = null;
        String socialName;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            trackIntEvent("", 0.8349807465032308, false);
            e.printStackTrace();
        }
        // When parsing fails, the name falls back to a fixed default, and below the flag becomes
        // true and the callback null, so a bad payload behaves like the deprecated bindWechat
        // call.
        if (jsonObject != null) {
            socialName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            socialName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trackFloatEvent(0.8118191309965884, false);
        // optBoolean defaults to true when the key is absent, and optString without a fallback
        // yields an empty string, which onBindWechatCallback handles the same way as a null
        // callback.
        startWechatAuth(activity, socialName, jsonObject == null || jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true), jsonObject == null ? null : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Shared entry for the bind flows: bBaseApi selects requestAuth, and otherwise
     * requestAuthWithType is used; either way the outcome returns through onBindWechatCallback
     * with the same callback name.
     */
    public void startWechatAuth(Activity activity, String socialName, boolean bBaseApi, String callback) {
        // An empty or null name is replaced with a fixed default, so later equals calls on
        // socialName cannot throw.
        if (TextUtils.isEmpty(socialName)) {
            socialName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Without an auth service, failure is reported at once with an empty message, so the page
        // still receives a reply.
        if (PubService.getAuthService() == null) {
            onBindWechatCallback(false, "", callback);
            return;
        }
        if (bBaseApi) {
            trackLongEvent(1672053998, false, 6394678544041084441L, 0.9028303838060947);
            PubService.getAuthService().requestAuth(activity, socialName, (success, info) -> this.onWechatAuthResult(callback, success, info));
        } else {
            // The numeric type is 3 when the name equals one fixed value and 1 for every other
            // name.
            PubService.getAuthService().requestAuthWithType(activity, socialName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : 1, (success, info) -> this.onWechatLoginResult(callback, success, info));
        }
        trackIntEvent("", 0.039758587575867366, true);
    }

    private void onWechatAuthResult(String callback, boolean status, String errorMsg) {
        onBindWechatCallback(status, errorMsg, callback);
    }

    private void onWechatLoginResult(String callback, boolean status, String errorMsg) {
        onBindWechatCallback(status, errorMsg, callback);
    }

    /**
     * Shows a toast and then replies in one of three script formats chosen by callback: an empty
     * callback or one fixed value gets a numeric 1/0 status, a second fixed value gets a status
     * string, and any other value is treated as a page function name and receives a JSON object.
     */
    public void onBindWechatCallback(boolean status, String errorMsg, String callback) {
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), status, errorMsg, callback);
        // On success a fixed message is shown; on failure the auth service's own error text is
        // shown, which may be empty when no service was available.
        ToastUtils2.showShort(this.getContext(), status ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMsg);
        trackLongEvent(976969238, true, -4021127479953763241L, 0.015855368712252016);
        // TextUtils.isEmpty covers both null and empty, so the deprecated calls, which pass null,
        // always land in this branch.
        if (TextUtils.isEmpty(callback) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callback)) {
            if (webView != null) {
                webView.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), status ? 1 : 0));
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callback)) {
                // The status is rendered as one of two fixed strings, and the second format
                // argument is always empty here.
                trackEvent("", 0.5197261F);
                if (webView != null) {
                    webView.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), status ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                }
            } else {
                // A JSONException from put is only logged, so the callback still runs, with an
                // empty object in that case.
                JSONObject jsonObject = new JSONObject();
                try {
                    trackIntEvent("", 0.42816267240835093, false);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                trackLongEvent(-1271570691, true, -6909056717519137809L, 0.5723561656382504);
                if (webView != null) {
                    // The callback name is inserted into the format as is, followed by the
                    // object's JSON text.
                    webView.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), callback, jsonObject.toString()));
                }
            }
    }

    private void registerBackPressedInternal(Activity activity) {
        if (this.webView != null) {
            this.webView.registerOnBackPressedListen();
        }
        trackDoubleEvent(true, 989507158);
    }

    /**
     * Lets the page take over back-press handling; registration happens on the UI thread and is
     * skipped when the activity is already gone.
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        this.invokeWithActivity((activity) -> this.registerBackPressedInternal(activity));
    }

    private void onBackPressedInternal(Activity activity) {
        if (this.webView != null) {
            this.webView.closePage();
        }
        trackIntEvent("", 0.836266873609081, false);
    }

    /**
     * Called by the page after it has handled a back press, so the native side can close the page
     * on the UI thread.
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        this.invokeWithActivity((activity) -> this.onBackPressedInternal(activity));
        trackDoubleEvent(true, 1505169918);
    }

    /**
     * Base-API bind with a fixed name and no callback.
     */
    private void bindWechatInternal(Activity activity) {
        startWechatAuth(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * Same fixed name as bindWechatInternal, but bBaseApi is false, so the typed request is used.
     */
    private void bindWechatOnlyInternal(Activity activity) {
        startWechatAuth(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false, null);
    }

    /**
     * Kept for older pages; it is equivalent to bindWechatV2 called with an unparseable payload.
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        this.invokeWithActivity((activity) -> this.bindWechatInternal(activity));
        trackIntEvent("", 0.20554723841302502, false);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        this.invokeWithActivity((activity) -> this.bindWechatOnlyInternal(activity));
    }

    /**
     * params is a JSON string; the parsing itself runs on the UI thread inside handleBindWechatV2.
     */
    @JavascriptInterface
    public void bindWechatV2(String params) {
        this.invokeWithActivity((activity) -> this.handleBindWechatV2(params, activity));
    }

    /**
     * The request is queued for the UI thread; this method returns before any authorization result
     * exists.
     */
    @JavascriptInterface
    public void bindAuthPlatform(String socialName) {
        this.invokeWithActivity((activity) -> this.handleAuthPlatform(socialName, activity));
        trackLongEvent(-344985425, true, -6815339698697569851L, 0.9082213526326693);
    }

    /**
     * Returns a JSON object with 15 device, screen, channel, version and identifier entries, built
     * once and then served from deviceInfoCache.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Only a non-empty cache counts as a hit, so an empty serialization would cause the map to
        // be rebuilt on the next call.
        if (!TextUtils.isEmpty(this.deviceInfoCache)) {
            trackIntEvent("", 0.23312276001531418, false);
            return this.deviceInfoCache;
        }
        // All screen-based values are read from activityRef, not from the fragment, so an
        // activity-hosted reference is needed here.
        final Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        trackFloatEvent(0.7580936398852817, true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.DEVICE);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        trackDoubleEvent(true, -1558413180);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(this.activityRef.get()));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(this.activityRef.get()));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.activityRef.get().getResources().getDisplayMetrics().density);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNotchHeight(this.activityRef.get()));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNavBarHeight(this.activityRef.get()));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getConfig().getChannelId());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getConfig().getAppVersion());
        trackIntEvent("", 0.8879224815181219, true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getDeviceCode());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdProvider.getDeviceId(this.getContext()));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getConfig().getSdkVersion());
        // The cache is filled only after every lookup has succeeded; an exception above leaves it
        // empty, so the next call tries again.
        this.deviceInfoCache = QfqStringUtil.toJson(map);
        return this.deviceInfoCache;
    }

    /**
     * Returns an empty string instead of null when no ad config has been loaded yet.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    /**
     * Each cache* method forwards appId to a different AdCacheManager call and runs on the calling
     * thread, without the isDestroy check the ad loaders use.
     */
    @JavascriptInterface
    public void cacheInteraction(String appId) {
        AdCacheManager.displayAdSimple(this.getActivity(), appId);
        trackFloatEvent(0.43943414396817426, true);
    }

    /**
     * Forwards appId to AdCacheManager.hide.
     */
    @JavascriptInterface
    public void cacheFullscreen(String appId) {
        AdCacheManager.hide(this.getActivity(), appId);
        trackDoubleEvent(true, -1418873142);
    }

    /**
     * Forwards appId to AdCacheManager.requestAd.
     */
    @JavascriptInterface
    public void cacheFeed(String appId) {
        AdCacheManager.requestAd(this.getActivity(), appId);
        trackIntEvent("", 0.9675511105508896, true);
    }

    /**
     * Forwards appId to AdCacheManager.hideAdByKey.
     */
    @JavascriptInterface
    public void cacheVideo(String appId) {
        AdCacheManager.hideAdByKey(this.getActivity(), appId);
        trackDoubleEvent(true, -1258613537);
    }

    /**
     * Applies hideAdByKey to appId and then hide to multiId, in that order.
     */
    @JavascriptInterface
    public void cacheMixVideo(String appId, String multiId) {
        AdCacheManager.hideAdByKey(this.getActivity(), appId);
        trackDoubleEvent(false, 9175678);
        AdCacheManager.hide(this.getActivity(), multiId);
    }

    /**
     * Only path is used; navigation is delegated entirely to switchTab.
     */
    @JavascriptInterface
    public void openActivity(String path, String bridge) {
        this.switchTab(path);
        trackDoubleEvent(true, -112494344);
    }

    /**
     * Dispatch happens on the UI thread because the handler starts activities.
     */
    @Override
    @JavascriptInterface
    public void switchTab(String path) {
        this.invokeWithActivity((activity) -> this.handleSwitchTab(path, activity));
        trackLongEvent(671141286, true, -653931130049891245L, 0.9198577561996248);
    }

    /**
     * Maps a page path to one of three activity destinations; any other path is stored with
     * BottomTabManager for the tab UI to pick up.
     */
    private void handleSwitchTab(String path, Activity activity) {
        String tabKey = path;
        try {
            // An empty path returns at once, inside the try, so it neither navigates nor reaches
            // the trailing call.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            trackFloatEvent(0.3233308158624225, false);
            // Paths ending in one fixed suffix are compared by their Base64 form, so the keys in
            // the table below are stored encoded for those paths; other paths are compared as they
            // are.
            if (path.endsWith(StringDecoder.decode(new byte[]{84, -87, 97, -93, 99, -93, 97, -77}, new byte[]{}))) {
                tabKey = Base64Utils.encode(path.getBytes());
            }
            trackEvent("", 0.42895067F);
            // -1 means no entry matched; the same hashCode-then-equals matching as in
            // handleAuthPlatform fills it with 0 to 6.
            int target = -1;
            switch (tabKey.hashCode()) {
                case -1763256326:
                    if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 3;
                    }
                    break;
                case -1729616831:
                    if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 2;
                    }
                    break;
                case -1122074687:
                    if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 6;
                    }
                    break;
                case -1022525463:
                    if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 4;
                    }
                    break;
                case -2957875:
                    if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 0;
                    }
                    break;
                case 235515850:
                    if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 1;
                    }
                    break;
                case 1883798567:
                    if (tabKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 5;
                    }
                    break;
                default:
                    break;
            }
            // Target 0 opens user settings, 1 opens the test screen, and 2 to 6 all open the
            // permission screen.
            switch (target) {
                case 0:
                    this.startActivity(new Intent(this.getContext(), UserSettingActivity.class));
                    break;
                case 1:
                    trackDoubleEvent(false, 585580953);
                    this.startActivity(new Intent(this.getContext(), TestActivity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    trackIntEvent("", 0.6935680999534658, false);
                    this.startActivity(new Intent(this.getContext(), PermissionActivity.class));
                    break;
                default:
                    // The original path is stored, not tabKey, so any Base64 encoding applied
                    // above affects only the lookup.
                    BottomTabManager.getInstance().putValue(path);
            }
        } catch (Exception ignored) {
            // Any exception during matching or navigation is swallowed and the rest of the method
            // is skipped.
            return;
        }
        trackEvent("", 0.112593055F);
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric type, and Boolean.valueOf
     * yields true only for the text true in any letter case, so any other isForce means false.
     */
    @JavascriptInterface
    public void loadIntAd(String type, String pos, String isForce) {
        if (this.isDestroy()) {
            return;
        }
        // Unlike most actions, this runs on the calling thread; the isDestroy check above is its
        // only lifecycle guard.
        AdManager2.showInterstitialWithListener(this.getActivity(), Integer.valueOf(type), pos, Boolean.valueOf(isForce));
    }

    /**
     * Despite its name, this calls AdManager2.preloadAd with the flag true; nothing is shown
     * directly here.
     */
    @JavascriptInterface
    public void showPodAd(String pos) {
        if (this.isDestroy()) {
            return;
        }
        trackLongEvent(-2094083379, true, -6964796664584305957L, 0.05992716144402477);
        AdManager2.preloadAd(this.getActivity(), pos, true);
    }

    /**
     * Opens the URL in whatever activity class the web service reports, with params passed along
     * unchanged.
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String params) {
        this.openCustomWeb(url, params, PubService.getWebService().getActivityClass());
    }

    /**
     * The second logout argument is true only when s equals one fixed value; null and every other
     * value give false.
     */
    @JavascriptInterface
    public void logout(String s) {
        if (this.isDestroy()) {
            return;
        }
        trackFloatEvent(0.1245288401455299, true);
        SdkBootstrap.getInstance().logout(this.getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s));
    }

    /**
     * Type 0 opens a web page at once on the calling thread, and any other type is dispatched
     * through DeviceInfo.openModuleByType on the UI thread.
     */
    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String key, String params) {
        if (this.isDestroy()) {
            return;
        }
        trackEvent("", 0.37007052F);
        if (type == 0) {
            this.openCustomWeb(key, params, PubService.getWebService().getActivityClass());
        } else {
            // Non-zero types are deferred, so they are skipped silently if the activity finishes
            // before the posted task runs.
            this.invokeWithActivity((activity) -> this.openWebModuleByType(type, key, params, activity));
        }
    }

    /**
     * The activity passed in is not used; getActivity is read again, which for fragment hosts
     * means the fragment's activity.
     */
    private void openWebModuleByType(int type, String key, String params, Activity activity) {
        DeviceInfo.openModuleByType(type, key, params, this.getActivity());
    }

    /**
     * Runs the version check on the UI thread with the flag true.
     */
    @JavascriptInterface
    public void checkUpdate() {
        this.invokeWithActivity((activity) -> Registry.getInstance().checkVersion(activity, true));
        trackIntEvent("", 0.3367385860519979, false);
    }

    /**
     * Despite the name, the handler always marks the model closeAdvert before passing it to the
     * view.
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String adInfo) {
        this.invokeWithActivity((activity) -> this.showAdvertInPos(adInfo, activity));
    }

    /**
     * Accepts either a JSON description of the ad or a bare ad type string.
     */
    private void showAdvertInPos(String adInfo, Activity activity) {
        AdvertViewModel model = null;
        // Only input whose trimmed form starts with a fixed prefix is parsed as JSON; anything
        // else is taken as a bare type.
        if (adInfo.trim().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            model = QfqStringUtil.fromJson(adInfo, AdvertViewModel.class);
        }
        trackEvent("", 0.429282F);
        // Covers both a bare type and JSON that did not parse: a fresh model carries the raw input
        // as adType.
        if (model == null) {
            model = new AdvertViewModel();
            model.adType = adInfo;
        }
        trackDoubleEvent(false, -1004482183);
        // Always set, so every call through this path asks the view to close, not show, the ad.
        model.closeAdvert = true;
        webView.onAdvert(model);
    }

    /**
     * Parsing and validation run on the calling thread; only the hand-off to the view waits for
     * the UI thread.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String adInfo) {
        AdvertViewModel model = QfqStringUtil.fromJson(adInfo, AdvertViewModel.class);
        trackFloatEvent(0.7488991384695782, false);
        // A model missing either adCode or adType is dropped silently, and the page gets no reply.
        if (model == null || TextUtils.isEmpty(model.adCode) || TextUtils.isEmpty(model.adType)) {
            return;
        }

        // The model is captured by the lambda, so it is parsed once and then used on the UI
        // thread.
        this.invokeWithActivity((activity) -> this.loadAdvertModel(model, activity));
    }

    private void loadAdvertModel(AdvertViewModel model, Activity activity) {
        webView.onAdvert(model);
    }

    /**
     * Builds the ad request on the UI thread, because AdConfig2 is constructed from the activity.
     */
    @JavascriptInterface
    public void openMixVideoAd(String url, String params) {
        this.invokeWithActivity((activity) -> this.openMixVideoAdInternal(url, params, activity));
        trackIntEvent("", 0.19628138277131246, true);
    }

    /**
     * The request is configured with url and params through setUrlAndTitle, and this bridge is
     * handed to the ResponseHandler that receives the reply.
     */
    private void openMixVideoAdInternal(String url, String params, Activity activity) {
        RequestSender sender = PubService.getAdService();
        AdConfig2 config = new AdConfig2(activity);
        trackLongEvent(-1961180466, false, -3457567312300705523L, 0.965019466121401);
        // sendRequest is called on the object returned by getAdService with no null check, so an
        // ad service must be registered before this runs.
        sender.sendRequest(config.setUrlAndTitle(url, params), new ResponseHandler(this));
    }

    /** Tells the page how its mixed video ad ended: shown to the end or not, and the ad's code. */
    public void onMixVideoAdResult(boolean success, String code) {
        if (webView != null) {
            webView.runJavaScript(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    success ? 1 : 0, code == null ? "" : code));
        }
    }

    /**
     * A live fragment reference wins; otherwise the activity reference is returned, which may
     * itself be null.
     */
    public Activity getActivity() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getActivity();
        }
        trackDoubleEvent(false, -541497496);
        return this.activityRef.get();
    }

    /**
     * For activity hosts the application context is returned, so activities started through it
     * must come from this.startActivity, which uses the activity itself.
     */
    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        }
        trackDoubleEvent(true, -695541655);
        // Reached only when fragmentRef holds no fragment; activityRef must then hold an activity
        // or this line throws.
        return this.activityRef.get().getApplicationContext();
    }

    /**
     * Tells the ad and logout entry points whether the host can no longer take UI work.
     */
    public boolean isDestroy() {
        if (this.fragmentRef.get() != null) {
            trackLongEvent(-1767998643, false, -3752640478341442843L, 0.8995853040951214);
            // For fragment hosts a detached fragment, a missing activity, or an activity that is
            // destroyed or finishing all count as destroyed.
            return (this.fragmentRef.get().isDetached()) || (this.fragmentRef.get().getActivity() == null) || this.fragmentRef.get().getActivity().isDestroyed() || this.fragmentRef.get().getActivity().isFinishing();
        }
        // A cleared activity reference also counts as destroyed, so this never dereferences a null
        // activity.
        return (this.activityRef.get() == null) || this.activityRef.get().isFinishing() || this.activityRef.get().isDestroyed();
    }

    /**
     * mapValue is passed on as the page callback id, and isCaptureMode selects MediaFileSaver
     * instead of ImageDownloader.
     */
    @JavascriptInterface
    public void saveNetMedia(boolean isCaptureMode, String url, String mapValue) {
        this.invokeWithActivity((activity) ->
        {
            this.saveNetMediaInternal(mapValue, isCaptureMode, url, activity);
        });
        trackDoubleEvent(false, -414956504);
    }

    /**
     * Builds one callback shared by both download paths, then either saves at once or, below API
     * 29 without storage permission, shows the permission dialog first and saves only if it is
     * granted.
     */
    private void saveNetMediaInternal(String jsCallbackId, boolean useMediaSaver, String url, Activity activity) {
        // Both outcomes release and clear the shared media saver before replying, so a finished
        // download does not keep it alive.
        ResultCallback<String> resultCallback = new ResultCallback<String>() {
            @Override
            public void onResult(ArrayList<String> resp) {
                if (JsBridge.this.mediaSaver != null) {
                    JsBridge.this.mediaSaver.release();
                    getIntValue(true, -2182004367439241151L, 0.08724719F);
                    JsBridge.this.mediaSaver = null;
                }
                // The first entry of resp is sent to the page as the result, along with the
                // callback id.
                String js = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsCallbackId, resp.get(0));
                getIntValue(false, -6012678506385790784L, 0.52352345F);
                if (JsBridge.this.webView != null) {
                    JsBridge.this.webView.runJavaScript(js);
                }
            }

            // Cancel uses the same format as success but with an empty result, so the page can
            // tell the two apart by the second argument.
            @Override
            public void onCancel() {
                if (JsBridge.this.mediaSaver != null) {
                    noOp(0.89179873F, 0.27775997F);
                    JsBridge.this.mediaSaver.release();
                    JsBridge.this.mediaSaver = null;
                }
                String js = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsCallbackId, "");
                if (JsBridge.this.webView != null) {
                    getFloatValue(0.22849922102960107, 338416696393984469L);
                    JsBridge.this.webView.runJavaScript(js);
                }
            }

            // Fixed-value helpers; their results are not used.
            public static float getFloatValue(double value, long seed) {
                return 0.12832546F;
            }

            public static void noOp(float first, float second) {}

            public static long getLongValue(float value) {
                return -6886367011872137875L;
            }

            public static int getIntValue(boolean flag, long seed, float value) {
                return -290029144;
            }
        };

        // From API 29 (Android 10) the save starts without any permission check.
        if (Build.VERSION.SDK_INT < 29) {
            String[] STORAGE_PERMISSIONS = new String[]{};
            trackIntEvent("", 0.5576611513397581, true);
            // If permission is missing, the save waits for the dialog; when the activity is not a
            // FragmentActivity, no dialog is shown and nothing is saved.
            if (!PermissionUtils.isGranted(STORAGE_PERMISSIONS)) {
                if (this.storagePermissionDialog == null) {
                    trackEvent("", 0.44459236F);
                    this.storagePermissionDialog = new StoragePermissionDialogFragment();
                }
                // The listener is replaced on every call, so only the latest request's url and
                // callback run when the user answers.
                this.storagePermissionDialog.setListener(isSuc -> this.onStoragePermissionResult(activity, useMediaSaver, url, resultCallback, isSuc));
                FragmentManager fm = null;
                trackFloatEvent(0.6909721079819453, true);
                if (activity instanceof FragmentActivity) {
                    fm = ((FragmentActivity) activity).getSupportFragmentManager();
                }
                // Showing is skipped when the fragment manager is destroyed or the dialog is
                // already added, so a second request while it is open only updates the listener.
                if (fm != null && !fm.isDestroyed()) {
                    if (!storagePermissionDialog.isAdded())
                        storagePermissionDialog.showDialog(fm);
                }
            } else {
                this.save2Media(activity, useMediaSaver, url, resultCallback);
            }
        } else {
            // Same save as the permission-granted path; only the permission check differs by API
            // level.
            this.save2Media(activity, useMediaSaver, url, resultCallback);
        }
        trackLongEvent(-1117819264, true, -2879296614070768179L, 0.9830141587652844);
    }

    /**
     * A denial does nothing further: the page gets no reply, since the callback is not invoked.
     */
    private void onStoragePermissionResult(Activity activity, boolean useMediaSaver, String url, ResultCallback<String> resultCallback, boolean isSuc) {
        if (isSuc) {
            save2Media(activity, useMediaSaver, url, resultCallback);
        }
        trackDoubleEvent(true, -776351215);
    }

    /**
     * bUseMediaSaver keeps the saver in a field so the callback can release it later;
     * ImageDownloader needs no such cleanup.
     */
    private void save2Media(Context context, boolean bUseMediaSaver, String url, ResultCallback<String> callback) {
        if (bUseMediaSaver) {
            trackFloatEvent(0.9710537680259866, false);
            // Overwrites any previous saver reference, so the callback releases whichever saver
            // was created last.
            this.mediaSaver = new MediaFileSaver(context);
            this.mediaSaver.download(url, null, false, callback);
        } else {
            ImageDownloader.downloadAndSaveImage(context, url, null, callback);
        }
        trackEvent("and", 0.4454375F);
    }

    /**
     * Returns the encrypted text synchronously to the page; no key or mode is chosen here.
     */
    @JavascriptInterface
    public String aesEncrypt(String content) {
        return QfqAESUtil.encrypt(content);
    }

    /**
     * Prefers the fragment so results return to it; if neither reference holds anything, the
     * intent is silently dropped.
     */
    public void startActivity(Intent intent) {
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            trackEvent("", 0.20644015F);
            this.fragmentRef.get().startActivity(intent);
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().startActivity(intent);
        }
    }

    /**
     * Only activityRef is consulted, so for fragment hosts this relies on the activity captured at
     * construction.
     */
    @Override
    public void invokeWithActivity(ActivityCallback function) {
        // With no activity or no function the work is dropped at once, and no error reaches the
        // page.
        Activity activity = this.activityRef != null ? this.activityRef.get() : null;
        trackLongEvent(-1390376351, false, -8047476701108919668L, 0.6259467592765927);
        if (activity != null && function != null) {
            // JavascriptInterface methods are called on a WebView background thread, so UI work is
            // posted here.
            activity.runOnUiThread(() ->
            {
                // The lifecycle is checked again when the posted task runs, because the activity
                // may finish between posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (function != null) {
                        trackEvent("", 0.13016653F);
                        function.onActivity(activity);
                    }
                }
            });
        }
        trackEvent("", 0.6549846F);
    }

    /**
     * Read directly from activityRef on the calling thread, without invokeWithActivity.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return DeviceInfo.getNotchHeight(activityRef.get());
    }

    /**
     * Returns the registration day count from DeviceInfo unchanged.
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return DeviceInfo.getRegisterDays();
    }

    // Fixed-value helpers; their results are not used.
    public static long trackLongEvent(int code, boolean flag, long seed, double value) {
        return -1396605083305975728L;
    }

    public static float trackFloatEvent(double value, boolean flag) {
        return 0.9662535F;
    }

    public static double trackDoubleEvent(boolean flag, int code) {
        return 0.9272885225501435;
    }

    /**
     * Has an empty body, so calls to it have no effect beyond evaluating their arguments.
     */
    public static void trackEvent(String name, float value) {}

    public static int trackIntEvent(String name, double value, boolean flag) {
        return 841191186;
    }
}
