/*
 * Static facade that the web bridges and the app SDK call for device, user and config facts, for
 * statistics and for opening pages. Ids and config come from AdSdkManager, versions and the
 * channel from the bootstrap's request config, screen facts from the AppContext context, and build
 * facts from android.os.Build. Missing sources give defaults instead of errors: 0 for an absent ad
 * config or context, and null for an absent request config. The only stored state is the lazily
 * created ad load listener.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;

import ad.config.AdConfigResponse;
import app.ads.AdSdkManager;
import app.ads.mediation.AdLoadListener;
import app.ads4.AdLauncher;
import app.codec.StringDecoder;
import app.coin.ContextInfo;
import app.coin.PubService;
import app.host.AppContext;
import app.net.request.RequestConfig;
import sdk.bootstrap.SdkBootstrap;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The device, user and app facts that the app SDK and the web bridges read, and the opening of
 * the app's web pages.
 */
public final class DeviceInfo {

    /**
     * Created on first request and then shared for the rest of the process.
     */
    private static AdLoadListener adLoadListener;

    private DeviceInfo() {
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getUserId();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** The app SDK's info as JSON (for the web pages). */
    public static String getConfig() {
        // Serialized again on every call, so the page sees the SDK info as it is at that moment.
        return QfqStringUtil.toJson(QfqService.getInstance().getSdkInfo());
    }

    /** The app config JSON that the server sent with the ad config. */
    public static String loadConfig() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    /**
     * Sends a report event of the app SDK: the event with up to two key/value pairs; the group
     * (category) is not sent.
     */
    public static void sendEvent(String category, String event, String key, String value, String key2, String value2) {
        // Both pairs go on the same event, and the second pair is added even when key2 is null.
        QfqStatistics.create(event).params(key, value).params(key2, value2).send();
    }

    /** The reward popup that the ad code opens. */
    public static synchronized AdLoadListener getAdLoadListener() {
        // Synchronized on the class, so concurrent first callers still get the same AdLauncher.
        if (adLoadListener == null) {
            adLoadListener = new AdLauncher();
        }
        return adLoadListener;
    }

    /**
     * Opens a web page in the app's web screen (the web service's activity), or in the browser
     * when the app has none.
     *
     * @param sharer 1 when the page may be shared
     * @param data   the page options as JSON, or null
     */
    public static void openPage(int sharer, String url, String data, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        ContextInfo web = PubService.getWebService();
        // A web service without an activity class is treated the same as having no web service.
        Class target = web == null ? null : web.getActivityClass();
        if (target == null) {
            // Unlike ContextInfo.openInBrowser, this start is not wrapped in a try.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        Intent intent = new Intent(activity, target);
        // The three extras give the target screen the url, the options JSON (which may be null)
        // and the share flag, each under a key that screen reads.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sharer);
        activity.startActivity(intent);
    }

    /** Type of the device in the ad config. */
    public static int getType() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // Returns 0 while no ad config has arrived; getCode below does the same with the turn
        // field.
        return model == null ? 0 : model.getSwitchTo();
    }

    /** Turn code of the device in the ad config. */
    public static int getCode() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? 0 : model.getTurn();
    }

    public static String getSdkVersion() {
        RequestConfig config = SdkBootstrap.getInstance().getConfig();
        // Null until the bootstrap holds a request config; getAppChannel behaves the same way.
        return config == null ? null : config.getSdkVersion();
    }

    public static String getAppChannel() {
        RequestConfig config = SdkBootstrap.getInstance().getConfig();
        // The channel is read from the config's host field.
        return config == null ? null : config.getHost();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isEmulator() {
        // A null fingerprint is read as empty, so only the model checks can match. A fingerprint
        // starting "generic" or a model containing "Android SDK built for" counts as an emulator.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    /** Screen density (dpi) of the device. */
    public static int getDisplayCode() {
        Context context = AppContext.getContext();
        // Returns 0 until AppContext.onCreate has stored a context.
        return context == null ? 0 : context.getResources().getDisplayMetrics().densityDpi;
    }

    /** The page code of a page type: the type itself. */
    public static int mapCode(int input) {
        return input;
    }

    /** The text as it goes into a URL. */
    public static String encodeValue(String location) {
        if (location == null) {
            return "";
        }
        try {
            // Uses form encoding, so "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(location, "UTF-8");
        } catch (Exception e) {
            // If encoding fails, the raw text is returned instead of an error.
            return location;
        }
    }

    public static String transform(String content) {
        return content;
    }
}
